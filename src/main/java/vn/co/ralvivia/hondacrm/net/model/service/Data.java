/*
 * Holds one service-history record that Gson fills from JSON, each field bound to the snake_case
 * key in its @SerializedName. DetailServiceHistoryResponse carries one instance under its data
 * key. The record holds ListJob entries, each with its own ListAccessory items, plus the nested
 * Dealers2 and EmployeeHistory objects. Every field is a boxed type or an object, so a key missing
 * from the reply leaves null rather than zero.
 */
package vn.co.ralvivia.hondacrm.net.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

/**
 * One service visit: where and when, the jobs and their total in VND, the mechanic, and the
 * customer's rating of it. vehicle_type is the type number as a string (Constants.VEHICLE_MC /
 * VEHICLE_AM). is_rate 1 means the visit has been rated.
 */
public class Data {
    @SerializedName("booking_id")
    @Expose
    private Integer bookingID;
    /**
     * dealerId, dealerName and the nested dealer come from separate keys, and nothing here checks
     * that they agree.
     */
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("dealer")
    @Expose
    private Dealers2 dealer;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("repair_date")
    @Expose
    private String repairDate;
    /**
     * The reading is kept as the string that was sent; nothing here parses it into a number.
     */
    @SerializedName("odometer")
    @Expose
    private String odometer;
    @SerializedName("customer_adviser_name")
    @Expose
    private String customerAdviserName;
    @SerializedName("employee")
    @Expose
    private EmployeeHistory employee;
    /**
     * Null when the reply has no list_jobs key, while an empty JSON array gives an empty list.
     */
    @SerializedName("list_jobs")
    @Expose
    private List<ListJob> listJobs;
    /**
     * Taken as sent by the server, not summed from the accessory prices under listJobs.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("is_rate")
    @Expose
    private Integer isRate;
    /**
     * Null unless the server sent a score; isRate() looks only at the is_rate flag and never at
     * these points.
     */
    @SerializedName("rate_point_service")
    @Expose
    private Integer ratePointService;
    @SerializedName("rate_point_mechanic")
    @Expose
    private Integer ratePointMechanic;

    public Integer getBookingID() {
        return bookingID;
    }

    public void setBookingID(Integer bookingID) {
        this.bookingID = bookingID;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public Dealers2 getDealer() {
        return dealer;
    }

    public void setDealer(Dealers2 dealer) {
        this.dealer = dealer;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getCustomerAdviserName() {
        return customerAdviserName;
    }

    public void setCustomerAdviserName(String customerAdviserName) {
        this.customerAdviserName = customerAdviserName;
    }

    public EmployeeHistory getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeHistory employee) {
        this.employee = employee;
    }

    public List<ListJob> getListJobs() {
        return listJobs;
    }

    public void setListJobs(List<ListJob> listJobs) {
        this.listJobs = listJobs;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Turns the integer flag into a boolean, and only exactly 1 gives true. The null check comes
     * first because isRate == 1 unboxes the Integer and would throw on null, so 0, 2 or a missing
     * key all read as not rated.
     */
    public boolean isRate() {
        return isRate != null && isRate == 1;
    }

    /**
     * Takes the raw Integer rather than a boolean: 1 makes isRate() true, and any other value,
     * including null, makes it false.
     */
    public void setRate(Integer isRate) {
        this.isRate = isRate;
    }

    public Integer getRatePointService() {
        return ratePointService;
    }

    public void setRatePointService(Integer ratePointService) {
        this.ratePointService = ratePointService;
    }

    public Integer getRatePointMechanic() {
        return ratePointMechanic;
    }

    public void setRatePointMechanic(Integer ratePointMechanic) {
        this.ratePointMechanic = ratePointMechanic;
    }
}
