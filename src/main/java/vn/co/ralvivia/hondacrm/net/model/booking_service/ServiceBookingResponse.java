/*
 * Reads a reply whose code key gives a status number and whose data object is parsed as a
 * BookingService.
 */
package vn.co.ralvivia.hondacrm.net.model.booking_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.BookingService;

public class ServiceBookingResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * The JSON key is data, but the field and its accessors are named bookingService; the field
     * can be renamed safely as long as the annotation stays.
     */
    @SerializedName("data")
    @Expose
    private BookingService bookingService;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public BookingService getBookingService() {
        return bookingService;
    }

    public void setBookingService(BookingService bookingService) {
        this.bookingService = bookingService;
    }
}
