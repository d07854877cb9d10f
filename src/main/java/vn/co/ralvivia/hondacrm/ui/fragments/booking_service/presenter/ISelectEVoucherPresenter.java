/*
 * Declares the two paged e-voucher queries that a booking presenter must serve.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

public interface ISelectEVoucherPresenter {
    void loadEVouchers(int pageIndex, String searchKey);
    void loadMoreEVouchers(int pageIndex, String searchKey);
}
