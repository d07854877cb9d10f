/*
 * Declares the data-access operations on EventBooking records: listing all, looking up rows by
 * booking ID, inserting one or several, and deleting one.
 */
package vn.co.ralvivia.hondacrm.service.calendar.dao;

import java.util.List;

import vn.co.ralvivia.hondacrm.service.calendar.model.EventBooking;

public interface EventBookingDao {

    List<EventBooking> getAll();

    List<EventBooking> checkExistID(long bookingID);

    void insertAll(EventBooking... bookings);

    void insertOnlyUser(EventBooking user);

    void delete(EventBooking user);
}
