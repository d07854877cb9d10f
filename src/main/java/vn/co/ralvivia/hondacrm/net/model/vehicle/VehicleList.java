/*
 * Wraps a string list serialized under the "vin" key, offering a setter but no getter.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleList {

    @SerializedName("vin")
    List<String> vin;

    public VehicleList(){

    }
    public void setVin(List<String> vin) {
        this.vin = vin;
    }
}
