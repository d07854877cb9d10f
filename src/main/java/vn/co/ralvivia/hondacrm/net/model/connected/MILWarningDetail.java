/*
 * Gson-mapped detail record of one MIL warning: id, code, date, vehicle identity, odometer,
 * booking and service fields, and coordinates. Numeric fields use boxed Integer and Float, so any
 * key missing from the JSON leaves null rather than zero. isBookedService turns the nullable
 * booking status into a plain boolean, and toString lists every field for logging.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MILWarningDetail {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("mil_code")
    private String milCode;
    @Expose
    @SerializedName("date_warning")
    private String dateWarning;
    @Expose
    @SerializedName("vin")
    private String vin;
    /**
     * odo_number is kept as a string, so no numeric formatting or checks happen here.
     */
    @Expose
    @SerializedName("odo_number")
    private String odoNumber;
    /**
     * Read by isBookedService, where only the value 1 counts as booked.
     */
    @Expose
    @SerializedName("booking_status")
    private Integer bookingStatus;
    @Expose
    @SerializedName("model_connected")
    private String modelConnected;
    /**
     * Integer here, while MILWarning carries mil_status as a string.
     */
    @Expose
    @SerializedName("mil_status")
    private Integer milStatus;
    /**
     * Float holds about seven significant digits, so a longitude above 100 keeps roughly four
     * decimals. A non-numeric JSON value makes Gson throw during parsing.
     */
    @Expose
    @SerializedName("long")
    private Float longitude;
    @Expose
    @SerializedName("lat")
    private Float latitude;
    @Expose
    @SerializedName("vehicle_type")
    private Integer vehicleType;
    @Expose
    @SerializedName("service_job")
    private Integer serviceJob;
    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMilCode() {
        return milCode;
    }

    public void setMilCode(String milCode) {
        this.milCode = milCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOdoNumber() {
        return odoNumber;
    }

    public void setOdoNumber(String odoNumber) {
        this.odoNumber = odoNumber;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getModelConnected() {
        return modelConnected;
    }

    public void setModelConnected(String modelConnected) {
        this.modelConnected = modelConnected;
    }

    public Integer getMilStatus() {
        return milStatus;
    }

    public void setMilStatus(Integer milStatus) {
        this.milStatus = milStatus;
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getDateWarning() {
        return dateWarning;
    }

    public void setDateWarning(String dateWarning) {
        this.dateWarning = dateWarning;
    }

    public Integer getServiceJob() {
        return serviceJob;
    }

    public void setServiceJob(Integer serviceJob) {
        this.serviceJob = serviceJob;
    }

    /**
     * Checks for null first because unboxing a null Integer in bookingStatus == 1 would throw
     * NullPointerException. Null, 0 or 2 all give false, and only 1 gives true.
     */
    public boolean isBookedService(){
        return bookingStatus != null && bookingStatus == 1;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Strings are quoted and numbers are not. Null fields print as null.
     */
    @Override
    public String toString() {
        return "MILWarningDetail{" +
                "id=" + id +
                ", milCode='" + milCode + '\'' +
                ", dateWarning='" + dateWarning + '\'' +
                ", vin='" + vin + '\'' +
                ", odoNumber='" + odoNumber + '\'' +
                ", bookingStatus=" + bookingStatus +
                ", modelConnected='" + modelConnected + '\'' +
                ", milStatus=" + milStatus +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", vehicleType=" + vehicleType +
                ", serviceJob=" + serviceJob +
                ", vehicleName='" + vehicleName + '\'' +
                '}';
    }
}
