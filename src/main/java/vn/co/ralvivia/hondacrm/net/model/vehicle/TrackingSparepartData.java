/*
 * Pairs a uuid with a type, both set once in the constructor; with no getters, the values are read
 * only by reflection, such as Gson serialization under the annotated keys.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingSparepartData {


    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("type")
    @Expose
    private String type;

    public TrackingSparepartData(String uuid, String type) {
        this.uuid = uuid;
        this.type = type;
    }

}
