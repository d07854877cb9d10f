/*
 * Plain holder for a booking ID paired with a calendar ID.
 */
package vn.co.ralvivia.hondacrm.service.calendar.model;

public class EventBooking {

    public int uid;

    public long bookingID;
    public long calendarID;

}
