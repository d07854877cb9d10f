/*
 * Describes one vehicle as the payload reports it: a type code, plate, model text and three yes/no
 * answers. Every field is a boxed type, so each one stays null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.vin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VinType {

    /**
     * Integer code taken as sent, with no check on its values here.
     */
    @SerializedName("vehicle_type")
    @Expose
    private Integer vehicleType;
    @SerializedName("license_plate")
    @Expose
    private String licensePlate;
    /**
     * The accessors for isConnected and isHonda are named getConnected and getHonda, and using a
     * null result directly in a condition throws NullPointerException on unboxing, so a missing
     * key is not read as false.
     */
    @SerializedName("is_connected")
    @Expose
    private Boolean isConnected;
    @SerializedName("vehicle_exist")
    @Expose
    private Boolean vehicleExist;
    @SerializedName("model_text")
    @Expose
    private String modelText;
    @SerializedName("is_honda")
    @Expose
    private Boolean isHonda;

    public String getModelText() {
        return modelText;
    }

    public void setModelText(String modelText) {
        this.modelText = modelText;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Boolean getHonda() {
        return isHonda;
    }

    public void setHonda(Boolean honda) {
        isHonda = honda;
    }

    public Boolean getConnected() {
        return isConnected;
    }

    public void setConnected(Boolean connected) {
        isConnected = connected;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Boolean getVehicleExist() {
        return vehicleExist;
    }

    public void setVehicleExist(Boolean vehicleExist) {
        this.vehicleExist = vehicleExist;
    }

}
