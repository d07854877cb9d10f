/*
 * Gson model of a vehicle as the server sends it. Each field maps to its JSON key through
 * @SerializedName, and Serializable lets the object be put in an Intent or Bundle.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable {

    // Public: Kotlin callers read it as VIN (this field) and as vin (getVIN).
    @SerializedName("vin")
    @Expose
    public String VIN;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("model_service_code")
    @Expose
    private String modelServiceCode;

    @SerializedName("vehicle_image")
    @Expose
    private String vehicleImage;

    /**
     * Fields without setters, such as this plate, are filled only by Gson.
     */
    @SerializedName("license_plate")
    @Expose
    private String license_plate;

    /**
     * JSON booleans; a missing key leaves the field false.
     */
    @SerializedName("is_connected")
    @Expose
    private boolean connected;

    @SerializedName("is_need_change_oil")
    @Expose
    private boolean needChangeOil;

    /**
     * Returns the same public field that callers may also write directly.
     */
    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public String getModelServiceCode() {
        return modelServiceCode;
    }

    public void setModelServiceCode(String modelServiceCode) {
        this.modelServiceCode = modelServiceCode;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isNeedChangeOil() {
        return needChangeOil;
    }
}
