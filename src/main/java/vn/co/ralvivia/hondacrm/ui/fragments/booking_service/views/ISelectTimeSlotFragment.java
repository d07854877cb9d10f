/*
 * Contract a time slot screen implements to receive the dealer's slots and mechanics, show an
 * error, and toggle a progress bar.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.TimeSlot;

public interface ISelectTimeSlotFragment {
    void getTimeSlotDealer(List<TimeSlot> timeSlots);

    void getListMechanic(List<Mechanics> mechanics);

    void showPopupError(Throwable e);

    void hideProgressbar();

    void showProgressBar();

}
