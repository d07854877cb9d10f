/*
 * Presenter contract with a single request entry point keyed by an int type.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter;

public interface ISelectDealerBookingPresenter {
    void requestApiGeneral(int type);
}
