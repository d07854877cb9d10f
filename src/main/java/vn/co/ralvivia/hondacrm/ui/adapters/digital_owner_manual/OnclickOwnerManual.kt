package vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual

/**
 * Callback that receives the id of a tapped owner-manual product.
 */
interface OnclickOwnerManual {
    fun click(id: Int)
}
