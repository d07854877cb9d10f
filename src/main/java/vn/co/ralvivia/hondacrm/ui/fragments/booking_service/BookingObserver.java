/*
 * Stores an add-booking flag; each set marks it changed so that notifyObservers actually delivers
 * the new value to observers.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service;

import java.util.Observable;

public class BookingObserver extends Observable {
    private boolean isAddBooking;

    public boolean isAddBooking(){
        return this.isAddBooking;
    }

    public void setAddBooking(boolean booking) {
        this.isAddBooking = booking;
        setChanged();
        notifyObservers(booking);
    }
}
