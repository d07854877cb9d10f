/*
 * Gson model with two strings, the vehicle's name and its image value, both kept exactly as the
 * server sends them.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The vehicle shown on a ranking row: its name and picture.
 */
public class VehicleNationalBoard {
    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;
    /**
     * Stored as a plain string with no checks; null when the key is absent.
     */
    @Expose
    @SerializedName("vehicle_image")
    private String vehicleImage;

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }
}
