package vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter

/**
 * Receives the item count once a dealer list request has finished.
 */
interface IDataRequestListDealerListener {
    /**
     * callback when get data complete
     * sizeOfList : total number item into list
     */
    fun onRequestSuccess(sizeOfList: Int)
}
