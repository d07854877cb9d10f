/*
 * Holds one service booking as Gson reads it from JSON and lets it pass between Android components
 * as a Parcelable. Gson fills the annotated fields from snake_case keys, while the Parcel
 * constructor and writeToParcel copy only a subset of them, in one fixed order with presence bytes
 * for nullable numbers. Nested objects such as the dealer, vehicle info, promotion and the two
 * employees travel as their own Parcelables. The service-type, job-service-type and voucher lists
 * travel as typed lists. Apart from the constructors, toString and the Parcelable members, every
 * method is a plain getter or setter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;

public class Data implements Parcelable {

    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("service_type")
    @Expose
    private List<ServiceType> serviceType = null;
    /**
     * imgMultipath and videoPath are not written to the parcel, so a Data rebuilt from a Parcel
     * has both null even if the sender had them.
     */
    @SerializedName("img_multipath")
    @Expose
    private List<ImgMultipath> imgMultipath;
    @SerializedName("video_path")
    @Expose
    private List<VideoPath> videoPath = null;
    @SerializedName("job_service_type")
    @Expose
    private List<JobServiceType> jobServiceType;

    @SerializedName("repair_time")
    @Expose
    private Float repairTime;
    @SerializedName("expect_finish_time")
    @Expose
    private String expectFinishTime;
    @SerializedName("booking_note")
    @Expose
    private String bookingNote;
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("start_timeslot")
    @Expose
    private String startTimeslot;
    @SerializedName("end_timeslot")
    @Expose
    private String endTimeslot;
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

    @SerializedName("booking_arising_accept")
    @Expose
    private String bookingArisingAccept;

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("ro_order")
    @Expose
    private String roOrder;

    @SerializedName("dealer")
    @Expose
    private Dealers2 dealer;

    @SerializedName("vehicle_info")
    @Expose
    private VehicleInfor vehicleInfor;

    @SerializedName("promotion")
    @Expose
    private Promotion promotion;
    @SerializedName("employee")
    @Expose
    private Employee employee;

    @SerializedName("employee_suggest")
    @Expose
    private Employee employeeSuggest;

    /**
     * cancelReason, rateDealer, rateMechanic and arising are also left out of the parcel and come
     * back null after a round trip; only the Gson path fills them.
     */
    @SerializedName("cancel_reason")
    @Expose
    private CancelReason cancelReason;

    @SerializedName("rate_dealer")
    @Expose
    private RateDealer rateDealer;

    @SerializedName("rate_mechanic")
    @Expose
    private RateMechanic rateMechanic;

    @SerializedName("arising")
    @Expose
    private Arising arising;

    /**
     * Primitive boolean, so an absent key gives false rather than null.
     */
    @SerializedName("is_rate")
    @Expose
    private boolean isRate;

    /**
     * No-arg constructor for Gson and for callers that fill fields with setters; every field keeps
     * its default value.
     */
    public Data() {

    }

    /**
     * Field order in the source has no effect on Gson or on the parcel layout, which follows
     * writeToParcel alone.
     */
    @SerializedName("actual_time_start")
    @Expose
    private String actualTimeStart;
    @SerializedName("actual_time_end")
    @Expose
    private String actualTimeEnd;

    private int vehicleType;

    @SerializedName("editable")
    @Expose
    private Integer editAble;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side only
     * misplaces every later value. The order is vin, customerId, editAble, the two typed lists,
     * repairTime, ten strings, status, roOrder, five Parcelables, isRate, two strings, vehicleType
     * and the vouchers.
     */
    protected Data(Parcel in) {
        vin = in.readString();
        // Presence byte: 0 means the value was null and no int follows; otherwise the int comes
        // next. For example, customerId 42 arrives as byte 1 followed by int 42.
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readInt();
        }
        if (in.readByte() == 0) {
            editAble = null;
        } else {
            editAble = in.readInt();
        }
        // Each element is built by its element type's CREATOR; a list written as null comes back
        // null.
        serviceType = in.createTypedArrayList(ServiceType.CREATOR);
        jobServiceType = in.createTypedArrayList(JobServiceType.CREATOR);
        if (in.readByte() == 0) {
            repairTime = null;
        } else {
            repairTime = in.readFloat();
        }
        expectFinishTime = in.readString();
        bookingNote = in.readString();
        bookingDate = in.readString();
        startTimeslot = in.readString();
        endTimeslot = in.readString();
        timeslotSuggest = in.readString();
        bookingDateSuggest = in.readString();
        endTimeslotSuggest = in.readString();
        startTimeslotSuggest = in.readString();
        bookingArisingAccept = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        roOrder = in.readString();
        // From API 33 (TIRAMISU) the typed readParcelable overload is used, which also checks the
        // class of the object read; older devices fall back to the untyped form. Both branches
        // read the same five objects in the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Passing each type's own class loader lets the framework locate that type's CREATOR
            // while unmarshalling.
            dealer = in.readParcelable(Dealers2.class.getClassLoader(), Dealers2.class);
            vehicleInfor = in.readParcelable(VehicleInfor.class.getClassLoader(), VehicleInfor.class);
            promotion = in.readParcelable(Promotion.class.getClassLoader(), Promotion.class);
            employee = in.readParcelable(Employee.class.getClassLoader(), Employee.class);
            employeeSuggest = in.readParcelable(Employee.class.getClassLoader(), Employee.class);
        } else {
            dealer = in.readParcelable(Dealers2.class.getClassLoader());
            vehicleInfor = in.readParcelable(VehicleInfor.class.getClassLoader());
            promotion = in.readParcelable(Promotion.class.getClassLoader());
            employee = in.readParcelable(Employee.class.getClassLoader());
            employeeSuggest = in.readParcelable(Employee.class.getClassLoader());
        }

        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        isRate = in.readByte() != 0;
        actualTimeStart = in.readString();
        actualTimeEnd = in.readString();
        vehicleType = in.readInt();
        // Read last because writeToParcel writes the voucher list last.
        eVoucherList = in.createTypedArrayList(EVoucher.CREATOR);
    }

    public void setVehicleInfor(VehicleInfor vehicleInfor) {
        this.vehicleInfor = vehicleInfor;
    }

    public VehicleInfor getVehicleInfor() {
        return vehicleInfor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerId);
        }
        if (editAble == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(editAble);
        }
        // Writes each element through its own writeToParcel; a null list is written as length -1.
        dest.writeTypedList(serviceType);
        dest.writeTypedList(jobServiceType);
        if (repairTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(repairTime);
        }
        dest.writeString(expectFinishTime);
        dest.writeString(bookingNote);
        dest.writeString(bookingDate);
        dest.writeString(startTimeslot);
        dest.writeString(endTimeslot);
        dest.writeString(timeslotSuggest);
        dest.writeString(bookingDateSuggest);
        dest.writeString(endTimeslotSuggest);
        dest.writeString(startTimeslotSuggest);
        dest.writeString(bookingArisingAccept);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(roOrder);
        // Each nested object is written with its class name before its fields, which lets the
        // constructor's readParcelable find the right CREATOR. The flags are passed on unchanged.
        dest.writeParcelable(dealer, flags);
        dest.writeParcelable(vehicleInfor, flags);
        dest.writeParcelable(promotion, flags);
        dest.writeParcelable(employee, flags);
        dest.writeParcelable(employeeSuggest, flags);
        // Stored as a single byte, 1 for true and 0 for false, which the constructor reads back
        // with != 0.
        dest.writeByte((byte) (isRate ? 1 : 0));
        dest.writeString(actualTimeStart);
        dest.writeString(actualTimeEnd);
        dest.writeInt(vehicleType);
        dest.writeTypedList(eVoucherList);
    }

    public Integer getEditAble() {
        return editAble;
    }

    public void setEditAble(Integer editAble) {
        this.editAble = editAble;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Android looks this static field up by name to rebuild Data objects from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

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

    public List<ServiceType> getServiceType() {
        return serviceType;
    }

    public void setServiceType(List<ServiceType> serviceType) {
        this.serviceType = serviceType;
    }

    public List<JobServiceType> getJobServiceType() {
        return jobServiceType;
    }

    public void setJobServiceType(List<JobServiceType> jobServiceType) {
        this.jobServiceType = jobServiceType;
    }

    public Float getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Float repairTime) {
        this.repairTime = repairTime;
    }

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public String getBookingNote() {
        return bookingNote;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public List<ImgMultipath> getImgMultipath() {
        return imgMultipath;
    }

    public void setImgMultipath(List<ImgMultipath> imgMultipath) {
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

    public String getBookingArisingAccept() {
        return bookingArisingAccept;
    }

    public void setBookingArisingAccept(String bookingArisingAccept) {
        this.bookingArisingAccept = bookingArisingAccept;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRoOrder() {
        return roOrder;
    }

    public void setRoOrder(String roOrder) {
        this.roOrder = roOrder;
    }

    public Dealers2 getDealer() {
        return dealer;
    }

    public void setDealer(Dealers2 dealer) {
        this.dealer = dealer;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Employee getEmployeeSuggest() {
        return employeeSuggest;
    }

    public void setEmployeeSuggest(Employee employeeSuggest) {
        this.employeeSuggest = employeeSuggest;
    }

    public CancelReason getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(CancelReason cancelReason) {
        this.cancelReason = cancelReason;
    }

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

    public Arising getArising() {
        return arising;
    }

    public void setArising(Arising arising) {
        this.arising = arising;
    }

    public boolean isRate() {
        return isRate;
    }

    public void setRate(boolean rate) {
        isRate = rate;
    }

    public List<VideoPath> getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(List<VideoPath> videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel that no file descriptors are held.
        return 0;
    }

    @Override
    public String toString() {
        return "Data{" +
                "jobServiceType=" + jobServiceType +
                '}';
    }

    public String getActualTimeStart() {
        return actualTimeStart;
    }

    public void setActualTimeStart(String actualTimeStart) {
        this.actualTimeStart = actualTimeStart;
    }

    public String getActualTimeEnd() {
        return actualTimeEnd;
    }

    public void setActualTimeEnd(String actualTimeEnd) {
        this.actualTimeEnd = actualTimeEnd;
    }

    /**
     * Declared near the end of the class but filled from the JSON key voucher like the others. It
     * is also the last item in the parcel layout.
     */
    @SerializedName("voucher")
    @Expose
    private List<EVoucher> eVoucherList;

    public List<EVoucher> getEVoucherList() {
        return eVoucherList;
    }

    public void setEVoucherList(List<EVoucher> eVoucherList) {
        this.eVoucherList = eVoucherList;
    }
}
