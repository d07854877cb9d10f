/*
 * Collects the choices for a service booking: the dealer, the vehicle VIN, a start and end time
 * slot, the chosen service and job service type ids, a vehicle type and the booking date. The
 * class only stores these through its constructor and accessors, and it checks nothing. For
 * example, it accepts a start slot later than the end slot.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import java.util.Date;
import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public class SubmitBookingReview {
    private Dealers2 dealers2;
    private String vin;
    /**
     * Boxed Float, so a slot that has not been chosen can stay null. Both slot values are stored
     * as given.
     */
    private Float start_timeslot;
    private Float end_timeslot;
    /**
     * The ids are held in the list that was passed in, by reference. Null and duplicate ids are
     * not checked.
     */
    private List<Integer> service_type;
    private List<Integer> job_service_type;
    private Integer vehicle_type;
    /**
     * java.util.Date is mutable, and the getter and setter share the same instance. Changing the
     * returned Date changes this booking's date.
     */
    private Date booking_date;

    public SubmitBookingReview() {
    }

    /**
     * Assigns all eight fields directly. Any argument may be null.
     */
    public SubmitBookingReview(Dealers2 dealers2, String vin, Float start_timeslot, Float end_timeslot, List<Integer> service_type, List<Integer> job_service_type, Integer vehicle_type, Date booking_date) {
        this.dealers2 = dealers2;
        this.vin = vin;
        this.start_timeslot = start_timeslot;
        this.end_timeslot = end_timeslot;
        this.service_type = service_type;
        this.job_service_type = job_service_type;
        this.vehicle_type = vehicle_type;
        this.booking_date = booking_date;
    }

    public Dealers2 getDealers2() {
        return dealers2;
    }

    public void setDealers2(Dealers2 dealers2) {
        this.dealers2 = dealers2;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Float getStart_timeslot() {
        return start_timeslot;
    }

    public void setStart_timeslot(Float start_timeslot) {
        this.start_timeslot = start_timeslot;
    }

    public Float getEnd_timeslot() {
        return end_timeslot;
    }

    public void setEnd_timeslot(Float end_timeslot) {
        this.end_timeslot = end_timeslot;
    }

    public List<Integer> getService_type() {
        return service_type;
    }

    public void setService_type(List<Integer> service_type) {
        this.service_type = service_type;
    }

    public List<Integer> getJob_service_type() {
        return job_service_type;
    }

    public void setJob_service_type(List<Integer> job_service_type) {
        this.job_service_type = job_service_type;
    }

    public Integer getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(Integer vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public Date getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(Date booking_date) {
        this.booking_date = booking_date;
    }
}
