/*
 * Gson model of a vehicle entry: a vin, a vehicle name and a numeric vehicle type, each with a
 * getter and a setter. vehicleType is a boxed Integer, so a missing "vehicle_type" reads as null
 * and needs a check before unboxing.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VinInfoOfLucky {
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("vehicle_type")
    @Expose
    private Integer vehicleType;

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

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }
}
