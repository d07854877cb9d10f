/*
 * Gson-mapped body of one booking's details: customer and vehicle ids, the booked date and
 * timeslot beside separately keyed suggested values, status, repair timing, notes, images,
 * promotion, employees, cancel reason, ratings and arising work. Each field is bound to a
 * snake_case JSON key and has a matching getter and setter that pass the value through with no
 * validation, parsing or derived values. Dates, times and image paths stay raw strings. The
 * dealer, cancel reason, service lists, ratings and arising are nested types from the
 * booking_service models package.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.RateDealer;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.RateMechanic;

public class Data {
    /**
     * Like every Integer field here, this is null when its key is absent, so unboxing it without a
     * check throws a NullPointerException.
     */
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    /**
     * This is a single string, not a list, and this class does not split or decode it into
     * separate paths.
     */
    @SerializedName("img_multipath")
    @Expose
    private String imgMultipath;
    /**
     * The booked date and timeslots are kept as sent; no format or ordering between start and end
     * is checked here.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("start_timeslot")
    @Expose
    private String startTimeslot;
    @SerializedName("end_timeslot")
    @Expose
    private String endTimeslot;
    /**
     * The suggested date, the three suggested timeslot strings and employee_suggest are
     * independent keys, and nothing here keeps them consistent with each other or with the booked
     * values.
     */
    @SerializedName("timeslot_suggest")
    @Expose
    private String timeslotSuggest;
    @SerializedName("booking_date_suggest")
    @Expose
    private String bookingDateSuggest;
    @SerializedName("end_timeslot_suggest")
    @Expose
    private String endTimeslotSuggest;
    @SerializedName("start_timeslot_suggest")
    @Expose
    private String startTimeslotSuggest;
    /**
     * This is an integer code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("status")
    @Expose
    private Integer status;


    /**
     * The type is the Dealer from the booking_service models package, which decides what Gson
     * builds for this key.
     */
    @SerializedName("dealer")
    @Expose
    private vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer dealer;

    @SerializedName("promotion")
    @Expose
    private String promotion;

    /**
     * This is nullable like the other Integer fields, while expect_finish_time beside it stays a
     * raw string.
     */
    @SerializedName("repair_time")
    @Expose
    private Integer repairTime;
    @SerializedName("expect_finish_time")
    @Expose
    private String expectFinishTime;

    //employee
    @SerializedName("employee")
    @Expose
    private String employee;
    @SerializedName("employee_suggest")
    @Expose
    private String employeeSuggest;

    /**
     * These accessors come before the field they use. Java allows that inside methods, and Gson
     * binds by field, not by position in the file.
     */
    public String getBookingArisingAccept() {
        return bookingArisingAccept;
    }

    public void setBookingArisingAccept(String bookingArisingAccept) {
        this.bookingArisingAccept = bookingArisingAccept;
    }

    @SerializedName("booking_arising_accept")
    @Expose
    private String bookingArisingAccept;

    /**
     * The type is the CancelReason from the booking_service models package, not the CancelReason
     * in this package. Changing the import would change which class Gson instantiates.
     */
    @SerializedName("cancel_reason")
    @Expose
    private vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.CancelReason cancelReason;

    public Integer getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Integer repairTime) {
        this.repairTime = repairTime;
    }

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    /**
     * This is null when the key is absent and an empty list for an empty JSON array. The getter
     * returns this same list instance, so a caller that edits it changes this object.
     */
    @SerializedName("service_type")
    @Expose
    private List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType> serviceType = null;


    /**
     * The job service list follows the same null and empty rules as service_type. Nothing here
     * pairs its entries with the service types by index.
     */
    @SerializedName("job_service_type")
    @Expose
    private List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType> jobServiceType = null;


    /**
     * The vin is kept as received, with no length or character check in this class.
     */
    @SerializedName("vin")
    @Expose
    private String vin;


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType> getServiceType() {
        return serviceType;
    }

    public void setServiceType(List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType> serviceType) {
        this.serviceType = serviceType;
    }

    public List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType> getJobServiceType() {
        return jobServiceType;
    }

    public void setJobServiceType(List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType> jobServiceType) {
        this.jobServiceType = jobServiceType;
    }

    @SerializedName("booking_note")
    @Expose
    private String bookingNote;
    public String getBookingNote() {
        return bookingNote;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public String getImgMultipath() {
        return imgMultipath;
    }

    public void setImgMultipath(String imgMultipath) {
        this.imgMultipath = imgMultipath;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getStartTimeslot() {
        return startTimeslot;
    }

    public void setStartTimeslot(String startTimeslot) {
        this.startTimeslot = startTimeslot;
    }

    public String getEndTimeslot() {
        return endTimeslot;
    }

    public void setEndTimeslot(String endTimeslot) {
        this.endTimeslot = endTimeslot;
    }

    public String getTimeslotSuggest() {
        return timeslotSuggest;
    }

    public void setTimeslotSuggest(String timeslotSuggest) {
        this.timeslotSuggest = timeslotSuggest;
    }

    public String getBookingDateSuggest() {
        return bookingDateSuggest;
    }

    public void setBookingDateSuggest(String bookingDateSuggest) {
        this.bookingDateSuggest = bookingDateSuggest;
    }

    public String getEndTimeslotSuggest() {
        return endTimeslotSuggest;
    }

    public void setEndTimeslotSuggest(String endTimeslotSuggest) {
        this.endTimeslotSuggest = endTimeslotSuggest;
    }

    public String getStartTimeslotSuggest() {
        return startTimeslotSuggest;
    }

    public void setStartTimeslotSuggest(String startTimeslotSuggest) {
        this.startTimeslotSuggest = startTimeslotSuggest;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * This is a string, so an order number with leading zeros or letters is kept exactly as
     * received.
     */
    @SerializedName("ro_order")
    @Expose
    private String roOrder;

    public String getRoOrder() {
        return roOrder;
    }

    public void setRoOrder(String roOrder) {
        this.roOrder = roOrder;
    }

    public vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer getDealer() {
        return dealer;
    }

    public void setDealer(vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer dealer) {
        this.dealer = dealer;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getEmployeeSuggest() {
        return employeeSuggest;
    }

    public void setEmployeeSuggest(String employeeSuggest) {
        this.employeeSuggest = employeeSuggest;
    }

    public vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.CancelReason getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.CancelReason cancelReason) {
        this.cancelReason = cancelReason;
    }


    // rating
    @SerializedName("rate_dealer")
    @Expose
    private RateDealer rateDealer;
    /**
     * Both rating objects come from the booking_service models package and stay null when the
     * booking has no rating keys.
     */
    @SerializedName("rate_mechanic")
    @Expose
    private RateMechanic rateMechanic;

    public RateDealer getRateDealer() {
        return rateDealer;
    }

    public void setRateDealer(RateDealer rateDealer) {
        this.rateDealer = rateDealer;
    }

    public RateMechanic getRateMechanic() {
        return rateMechanic;
    }

    public void setRateMechanic(RateMechanic rateMechanic) {
        this.rateMechanic = rateMechanic;
    }

    /**
     * The type is the Arising from the booking_service models package, not the Arising class in
     * this package.
     */
    @SerializedName("arising")
    @Expose
    private vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Arising arising;

    public vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Arising getArising() {
        return arising;
    }

    public void setArising(vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Arising arising) {
        this.arising = arising;
    }
}
