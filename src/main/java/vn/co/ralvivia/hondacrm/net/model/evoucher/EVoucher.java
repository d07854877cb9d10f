/*
 * Gson model of one e-voucher with its status codes, dates, vehicle, dealers and the Program it
 * belongs to, made Parcelable for passing between screens. Scalar fields go through writeValue and
 * readValue in one fixed order. The nested Program is turned into a JSON string by a fresh Gson on
 * write and parsed back on read, so it needs no Parcelable code of its own.
 */
package vn.co.ralvivia.hondacrm.net.model.evoucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EVoucher implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("program_id")
    @Expose
    private Integer programId;
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;
    /**
     * eVoucherStatus and eVoucherType are raw codes with getters only; nothing here maps them to
     * meanings, and they are separate from the status string below.
     */
    @SerializedName("e_voucher_status")
    @Expose
    private Integer eVoucherStatus;
    @SerializedName("e_voucher_type")
    @Expose
    private Integer eVoucherType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    /**
     * All dates are kept as the server's strings and are not parsed here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("expired_date")
    @Expose
    private String expiredDate;
    @SerializedName("used_date")
    @Expose
    private String usedDate;
    @SerializedName("used_dealer_name")
    @Expose
    private String usedDealerName;
    /**
     * No setter; it is set by Gson from the program key or rebuilt from the parcel's JSON string.
     */
    @SerializedName("program")
    @Expose
    private Program program;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getEVoucherStatus() {
        return eVoucherStatus;
    }

    public Integer getEVoucherType() {
        return eVoucherType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public String getUsedDealerName() {
        return usedDealerName;
    }

    public Program getProgram() {
        return program;
    }

    /**
     * No-argument constructor for Gson.
     */
    public EVoucher() {
    }

    /**
     * Reads in the order writeToParcel writes; if the order drifts, a cast fails or a value lands
     * in the wrong field.
     */
    protected EVoucher(Parcel in) {
        id = (Integer) in.readValue(EVoucher.class.getClassLoader());
        programId = (Integer) in.readValue(EVoucher.class.getClassLoader());
        dealerId = (String) in.readValue(EVoucher.class.getClassLoader());
        bookingId = (Integer) in.readValue(EVoucher.class.getClassLoader());
        eVoucherStatus = (Integer) in.readValue(EVoucher.class.getClassLoader());
        eVoucherType = (Integer) in.readValue(EVoucher.class.getClassLoader());
        status = (String) in.readValue(EVoucher.class.getClassLoader());
        vin = (String) in.readValue(EVoucher.class.getClassLoader());
        vehicleName = (String) in.readValue(EVoucher.class.getClassLoader());
        createdAt = (String) in.readValue(EVoucher.class.getClassLoader());
        expiredDate = (String) in.readValue(EVoucher.class.getClassLoader());
        usedDate = (String) in.readValue(EVoucher.class.getClassLoader());
        usedDealerName = (String) in.readValue(EVoucher.class.getClassLoader());
        // For a null program, toJson writes the text null, and fromJson turns that text back into
        // null, so a voucher without a program comes back without one.
        program = new Gson().fromJson(in.readString(), Program.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null Integer and String fields
        // survive.
        dest.writeValue(id);
        dest.writeValue(programId);
        dest.writeValue(dealerId);
        dest.writeValue(bookingId);
        dest.writeValue(eVoucherStatus);
        dest.writeValue(eVoucherType);
        dest.writeValue(status);
        dest.writeValue(vin);
        dest.writeValue(vehicleName);
        dest.writeValue(createdAt);
        dest.writeValue(expiredDate);
        dest.writeValue(usedDate);
        dest.writeValue(usedDealerName);
        // Must stay the last write, since the constructor reads the program last; both sides use a
        // default Gson, so the encoding matches.
        dest.writeString(new Gson().toJson(program));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable looks up this public static CREATOR to rebuild an EVoucher.
     */
    public static final Creator<EVoucher> CREATOR = new Creator<EVoucher>() {
        @Override
        public EVoucher createFromParcel(Parcel in) {
            return new EVoucher(in);
        }
        @Override
        public EVoucher[] newArray(int size) {
            return new EVoucher[size];
        }
    };
}
