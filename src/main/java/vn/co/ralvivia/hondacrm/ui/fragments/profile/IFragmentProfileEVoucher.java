/*
 * Callbacks for switching among available, expired and used e-voucher views.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

public interface IFragmentProfileEVoucher {
    void showAvailableEVoucherFragment();
    void showExpiredEVoucherFragment();
    void showUsedEVoucherFragment();
}
