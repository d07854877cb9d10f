/*
 * Maps a vehicle's model text and license plate from JSON under "model_text" and "license_plate";
 * either stays null when its key is missing, and the setters overwrite without any check.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInforData {

    @SerializedName("model_text")
    @Expose
    private String modelText;
    @SerializedName("license_plate")
    @Expose
    private String licensePlate;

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

}
