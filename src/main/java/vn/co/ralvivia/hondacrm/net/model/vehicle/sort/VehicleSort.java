/*
 * Wraps the list decoded from the "vehicleSortDetails" key; it stays null if the key is absent,
 * and the getter hands back the stored list itself.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleSort {

    @SerializedName("vehicleSortDetails")
    @Expose
    private List<VehicleSortDetail> vehicleSortDetails = null;

    public List<VehicleSortDetail> getVehicleSortDetails() {
        return vehicleSortDetails;
    }

    public void setVehicleSortDetails(List<VehicleSortDetail> vehicleSortDetails) {
        this.vehicleSortDetails = vehicleSortDetails;
    }

}
