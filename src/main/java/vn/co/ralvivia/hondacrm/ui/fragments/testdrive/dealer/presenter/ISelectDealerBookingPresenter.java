/*
 * Presenter contract with a single request keyed by the selected tab position.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter;

public interface ISelectDealerBookingPresenter {
    void requestApiGeneral(int tabPosition);
}
