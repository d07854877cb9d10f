/*
 * The JSON key items maps to a nested list, an outer list of inner ParkingHistory lists. getData
 * returns null when the key is absent, and there is no setter.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingHistoryResponse {
    @Expose
    @SerializedName("items")
    List<List<ParkingHistory>> data;

    public List<List<ParkingHistory>> getData() {
        return data;
    }
}
