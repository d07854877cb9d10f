/*
 * Callback for a click on an item, given its list position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

interface ItemHistoryLuckyListener {
    fun onClickItemVin(position:Int):Unit
}
