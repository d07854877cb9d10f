/*
 * Vehicle record that Gson reads from snake_case keys and that passes between components as a
 * Parcelable. The Parcel constructor and writeToParcel move all 24 fields one at a time with
 * readValue and writeValue, in the same order, so together they form one format. A field added,
 * removed or moved in one must change the same way in the other, or each later field is read into
 * the wrong slot. Every field except bookingLimit is boxed and stays null when the JSON lacks its
 * key.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInfo implements Parcelable {
    @SerializedName("vehicle_id")
    @Expose
    private Integer vehicleId;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("vehicle_model")
    @Expose
    private String vehicleModel;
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
    @SerializedName("body_style_id")
    @Expose
    private Integer bodyStyleId;
    @SerializedName("body_style_name")
    @Expose
    private String bodyStyleName;
    /**
     * Held as a String here, while WarrantyPolicyResponseNew reads cylinder_capacity as a Double,
     * so comparing the two takes a conversion.
     */
    @SerializedName("cylinder_capacity")
    @Expose
    private String cylinderCapacity;
    @SerializedName("model_service_code")
    @Expose
    private String modelServiceCode;
    /**
     * Kept as the raw string from the reply; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("display_setting")
    @Expose
    private Integer displaySetting;
    @SerializedName("service_see_more")
    @Expose
    private Integer serviceSeeMore;
    @SerializedName("active_warranty_status")
    @Expose
    private Integer activeWarrantyStatus;
    @SerializedName("is_show")
    @Expose
    private Integer isShow;
    /**
     * The key is_honda fills a field named honda, which is read through isHonda(). That method
     * returns the boxed Integer, so callers get a number that may be null, not a boolean.
     */
    @SerializedName("is_honda")
    @Expose
    private Integer honda;
    /**
     * Same pattern as honda: is_connected is read through isConnected() as a nullable Integer and
     * can also be written with setConnected.
     */
    @SerializedName("is_connected")
    @Expose
    private Integer connected;
    /**
     * The only primitive field. Gson leaves it false when booking_limit is missing or null, and
     * Gson's boolean reader accepts a JSON boolean or a string but throws on a number such as 1.
     */
    @SerializedName("booking_limit")
    @Expose
    private boolean bookingLimit;
    @SerializedName("pi_warning")
    @Expose
    private Integer piWarning;
    @SerializedName("recall_warning")
    @Expose
    private Integer recallWarning;
    @SerializedName("maintance_warning")
    @Expose
    private Integer maintanceWarning;

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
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

    /**
     * vehicleBrandName, bodyStyleId, bodyStyleName, displaySetting, serviceSeeMore,
     * activeWarrantyStatus, isShow, honda and the three warning fields have getters only. Only
     * Gson or the Parcel constructor can set them.
     */
    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Integer getBodyStyleId() {
        return bodyStyleId;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getDisplaySetting() {
        return displaySetting;
    }

    public Integer getServiceSeeMore() {
        return serviceSeeMore;
    }

    public Integer getActiveWarrantyStatus() {
        return activeWarrantyStatus;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public Integer isHonda() {
        return honda;
    }

    public Integer isConnected() {
        return connected;
    }

    public void setConnected(Integer connected) {
        this.connected = connected;
    }

    /**
     * Returns the same primitive field as isBookingLimit, so neither accessor can return null.
     */
    public boolean getBookingLimit() {
        return bookingLimit;
    }

    public boolean isBookingLimit() {
        return bookingLimit;
    }

    public void setBookingLimit(boolean bookingLimit) {
        this.bookingLimit = bookingLimit;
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

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor. Gson uses this constructor when it exists, so each field starts at its Java
     * default before the JSON keys are applied.
     */
    public VehicleInfo() {
    }

    /**
     * readValue reads a type tag before each value and returns null for a null tag, so null boxed
     * fields survive the round trip. If the order drifts from writeToParcel, a cast such as
     * (Integer) on a String value throws ClassCastException.
     */
    protected VehicleInfo(Parcel in) {
        // The class loader matters only for custom classes. Integer, String and Boolean are
        // built-in Parcel types, so the VehicleInfo loader here and the Boolean loader below both
        // work.
        vehicleId = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        vin = (String) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleName = (String) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleModel = (String) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleType = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleColor = (String) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleImage = (String) in.readValue(VehicleInfo.class.getClassLoader());
        vehicleBrandName = (String) in.readValue(VehicleInfo.class.getClassLoader());
        licensePlate = (String) in.readValue(VehicleInfo.class.getClassLoader());
        bodyStyleId = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        bodyStyleName = (String) in.readValue(VehicleInfo.class.getClassLoader());
        cylinderCapacity = (String) in.readValue(VehicleInfo.class.getClassLoader());
        modelServiceCode = (String) in.readValue(VehicleInfo.class.getClassLoader());
        createdAt = (String) in.readValue(VehicleInfo.class.getClassLoader());
        displaySetting = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        serviceSeeMore = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        activeWarrantyStatus = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        isShow = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        honda = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        connected = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        // Unboxes the Boolean that was read. writeToParcel always writes a non-null Boolean in
        // this slot, so the unboxing finds a value as long as the order holds.
        bookingLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        piWarning = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        recallWarning = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
        maintanceWarning = (Integer) in.readValue(VehicleInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleId);
        dest.writeValue(vin);
        dest.writeValue(vehicleName);
        dest.writeValue(vehicleModel);
        // Example: a null vehicleType is written as the null tag, and the constructor reads it
        // back as null rather than 0.
        dest.writeValue(vehicleType);
        dest.writeValue(vehicleColor);
        dest.writeValue(vehicleImage);
        dest.writeValue(vehicleBrandName);
        dest.writeValue(licensePlate);
        dest.writeValue(bodyStyleId);
        dest.writeValue(bodyStyleName);
        dest.writeValue(cylinderCapacity);
        dest.writeValue(modelServiceCode);
        dest.writeValue(createdAt);
        dest.writeValue(displaySetting);
        dest.writeValue(serviceSeeMore);
        dest.writeValue(activeWarrantyStatus);
        dest.writeValue(isShow);
        dest.writeValue(honda);
        dest.writeValue(connected);
        // The primitive is autoboxed to Boolean, which matches the Boolean cast on read.
        dest.writeValue(bookingLimit);
        dest.writeValue(piWarning);
        dest.writeValue(recallWarning);
        dest.writeValue(maintanceWarning);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by its exact name through reflection when unparceling, so it must
     * stay public static and named CREATOR.
     */
    public static final Creator<VehicleInfo> CREATOR = new Creator<VehicleInfo>() {
        @Override
        public VehicleInfo createFromParcel(Parcel in) {
            return new VehicleInfo(in);
        }
        @Override
        public VehicleInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading arrays of this type.
            return new VehicleInfo[size];
        }
    };
}
