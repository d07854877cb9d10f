/*
 * Declares a paged mechanic listing, plus slot lookups for a dealer or for one mechanic on a date
 * and service type, with optional alert dialogs.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

public interface ISelectTimeSlotFragmentPresenter {
    void getListMechanic(boolean forceGetData, String xDealerID, Integer page);

    void getTimeSlotDealer(boolean forceGetData, String xDealerID, String dateTime, Integer hgvServiceTypeId, boolean isTurnOnShowAlertDialog);

    void getTimeSlotMechanic(boolean forceGetData, String xDealerID, String dateTime, Integer hgvServiceTypeId, Integer mechanicCode, boolean isTurnOnShowAlertDialog);
}
