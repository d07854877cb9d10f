/*
 * Describes one vehicle as Gson builds it from JSON: its identity (id, VIN, plate), model and
 * appearance details, integer flags and warning fields, verification state, warranty info and a
 * list of spare-part reminders. Most fields have a getter and a setter, but the warning fields,
 * statusVerify and the verify-request flag are read-only. The object can also be passed between
 * Android components as a Parcelable: writeToParcel writes 26 values in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order. Two fields sit
 * outside the JSON mapping: status, which lacks @Expose, and tempImage, which is transient and
 * never parcelled.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.WarrantyInfo;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.SparePartRemind;

public class Vehicle implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("vehicle_model")
    @Expose
    private String vehicleModel;
    /**
     * Held as an Integer code, while the service-visit Item in this package keeps the same key as
     * a String.
     */
    @SerializedName("vehicle_type")
    @Expose
    private Integer vehicleType;
    @SerializedName("vehicle_color")
    @Expose
    private String vehicleColor;
    @SerializedName("vehicle_image")
    @Expose
    private String vehicleImage;
    @SerializedName("vehicle_brand_name")
    @Expose
    private String vehicleBrandName;
    @SerializedName("license_plate")
    @Expose
    private String licensePlate;
    @SerializedName("body_style")
    @Expose
    private Integer bodyStyle;
    @SerializedName("body_style_name")
    @Expose
    private String bodyStyleName;
    @SerializedName("cylinder_capacity")
    @Expose
    private String cylinderCapacity;
    @SerializedName("model_service_code")
    @Expose
    private String modelServiceCode;
    /**
     * isHonda and isConnected are Integer rather than boolean, so they stay null when the key is
     * absent, unlike the primitive booleans below.
     */
    @SerializedName("is_honda")
    @Expose
    private Integer isHonda;
    @SerializedName("is_connected")
    @Expose
    private Integer isConnected;
    /**
     * A primitive boolean, so a missing JSON key leaves it false, and after a parcel round trip it
     * is never null.
     */
    @SerializedName("booking_limit")
    @Expose
    private boolean bookingLimit;
    @SerializedName("is_request_verify")
    @Expose
    private boolean isRequestVerify_2;
    @SerializedName("status_verify")
    @Expose
    private Integer statusVerify;
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * This field, recallWarning, maintanceWarning and requestActiveWarranty have getters only.
     * Only Gson or the Parcel constructor sets them.
     */
    @SerializedName("pi_warning")
    @Expose
    private Integer piWarning;
    @SerializedName("recall_warning")
    @Expose
    private Integer recallWarning;
    @SerializedName("maintance_warning")
    @Expose
    private Integer maintanceWarning;
    @SerializedName("request_active_warranty")
    @Expose
    private Integer requestActiveWarranty;
    @SerializedName("warranty_info")
    @Expose
    private WarrantyInfo warrantyInfo;
    @SerializedName("spare_part_remind")
    @Expose
    private List<SparePartRemind> sparePartRemind;
    private boolean status;
    /**
     * Transient, so Gson skips it by default. writeToParcel also leaves it out, so a Vehicle
     * rebuilt from a parcel has it null.
     */
    private transient Bitmap tempImage;
    
    public Bitmap getTempImage() {
        return tempImage;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Integer getBodyStyle() {
        return bodyStyle;
    }

    public void setBodyStyle(Integer bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    public String getBodyStyleName() {
        return bodyStyleName;
    }

    public String getCylinderCapacity() {
        return cylinderCapacity;
    }

    public void setCylinderCapacity(String cylinderCapacity) {
        this.cylinderCapacity = cylinderCapacity;
    }

    public String getModelServiceCode() {
        return modelServiceCode;
    }

    public void setModelServiceCode(String modelServiceCode) {
        this.modelServiceCode = modelServiceCode;
    }

    public Integer getIsHonda() {
        return isHonda;
    }

    public void setIsHonda(Integer isHonda) {
        this.isHonda = isHonda;
    }

    public Integer getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Integer isConnected) {
        this.isConnected = isConnected;
    }

    public boolean getBookingLimit() {
        return bookingLimit;
    }

    /**
     * Returns the same field as getBookingLimit.
     */
    public boolean isBookingLimit() {
        return bookingLimit;
    }

    public void setBookingLimit(boolean bookingLimit) {
        this.bookingLimit = bookingLimit;
    }

    public boolean getIsRequestVerify_2() {
        return isRequestVerify_2;
    }

    public Integer getStatusVerify() {
        return statusVerify;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getPiWarning() {
        return piWarning;
    }

    public Integer getRecallWarning() {
        return recallWarning;
    }

    public Integer getMaintanceWarning() {
        return maintanceWarning;
    }

    public Integer getRequestActiveWarranty() {
        return requestActiveWarranty;
    }

    public WarrantyInfo getWarrantyInfo() {
        return warrantyInfo;
    }

    public void setWarrantyInfo(WarrantyInfo warrantyInfo) {
        this.warrantyInfo = warrantyInfo;
    }

    public List<SparePartRemind> getSparePartRemind() {
        return sparePartRemind;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Returns the same field as getStatus.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Vehicle() {
    }

    /**
     * Must read the values in exactly the order writeToParcel writes them, from id through status.
     * Each app type is resolved with this class's loader. Moving, adding or removing a field on
     * only one side shifts every later value, which then fails its cast or lands in the wrong
     * field.
     */
    protected Vehicle(Parcel in) {
        id = (Integer) in.readValue(Vehicle.class.getClassLoader());
        vin = (String) in.readValue(Vehicle.class.getClassLoader());
        vehicleName = (String) in.readValue(Vehicle.class.getClassLoader());
        vehicleModel = (String) in.readValue(Vehicle.class.getClassLoader());
        vehicleType = (Integer) in.readValue(Vehicle.class.getClassLoader());
        vehicleColor = (String) in.readValue(Vehicle.class.getClassLoader());
        vehicleImage = (String) in.readValue(Vehicle.class.getClassLoader());
        vehicleBrandName = (String) in.readValue(Vehicle.class.getClassLoader());
        licensePlate = (String) in.readValue(Vehicle.class.getClassLoader());
        bodyStyle = (Integer) in.readValue(Vehicle.class.getClassLoader());
        bodyStyleName = (String) in.readValue(Vehicle.class.getClassLoader());
        cylinderCapacity = (String) in.readValue(Vehicle.class.getClassLoader());
        modelServiceCode = (String) in.readValue(Vehicle.class.getClassLoader());
        isHonda = (Integer) in.readValue(Vehicle.class.getClassLoader());
        isConnected = (Integer) in.readValue(Vehicle.class.getClassLoader());
        // Cast to Boolean and then unboxed into the primitive. writeValue boxes the primitive it
        // is given, so the value read here is never null and the unboxing cannot throw.
        bookingLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isRequestVerify_2 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        statusVerify = (Integer) in.readValue(Vehicle.class.getClassLoader());
        note = (String) in.readValue(Vehicle.class.getClassLoader());
        piWarning = (Integer) in.readValue(Vehicle.class.getClassLoader());
        recallWarning = (Integer) in.readValue(Vehicle.class.getClassLoader());
        maintanceWarning = (Integer) in.readValue(Vehicle.class.getClassLoader());
        requestActiveWarranty = (Integer) in.readValue(Vehicle.class.getClassLoader());
        // Rebuilt by whatever mechanism writeValue used for it, so WarrantyInfo must be a type
        // Parcel can marshal, such as Parcelable or Serializable.
        warrantyInfo = (WarrantyInfo) in.readValue(Vehicle.class.getClassLoader());
        // readArrayList returns a raw ArrayList whose elements carry the types that writeList
        // tagged. A null list written by writeList reads back as null rather than as an empty
        // list.
        sparePartRemind = in.readArrayList(Vehicle.class.getClassLoader());
        status = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Writes the 26 values in the same order the Parcel constructor reads them. writeValue tags
     * each value's type, so null object fields survive the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(vin);
        dest.writeValue(vehicleName);
        dest.writeValue(vehicleModel);
        dest.writeValue(vehicleType);
        dest.writeValue(vehicleColor);
        dest.writeValue(vehicleImage);
        dest.writeValue(vehicleBrandName);
        dest.writeValue(licensePlate);
        dest.writeValue(bodyStyle);
        dest.writeValue(bodyStyleName);
        dest.writeValue(cylinderCapacity);
        dest.writeValue(modelServiceCode);
        dest.writeValue(isHonda);
        dest.writeValue(isConnected);
        dest.writeValue(bookingLimit);
        dest.writeValue(isRequestVerify_2);
        dest.writeValue(statusVerify);
        dest.writeValue(note);
        dest.writeValue(piWarning);
        dest.writeValue(recallWarning);
        dest.writeValue(maintanceWarning);
        dest.writeValue(requestActiveWarranty);
        dest.writeValue(warrantyInfo);
        // writeList passes each element through writeValue, so every SparePartRemind must be
        // marshalable, or the write throws at runtime.
        dest.writeList(sparePartRemind);
        dest.writeValue(status);
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to rebuild Vehicle objects and arrays from a parcel.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }
        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
}
