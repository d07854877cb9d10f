/*
 * Requests voucher pages for a tab, either as a first load or as a following page.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter;

public interface IEVoucherTabPresenter {
    public void loadEVouchers(boolean isTab, int pageId, int offSet);
    public void loadMoreEVouchers(boolean isTab, int pageId, int offSet);
}
