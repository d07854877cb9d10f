/*
 * Immutable triple of VIN, name and model with no setters, so the values are fixed once the
 * constructor runs; the annotated names are the JSON keys Gson uses in both directions.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a vehicle's QR code holds, as JSON: its VIN, name and model.
 */
public class MyQrCode {
    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("model")
    private String model;

    public MyQrCode(String vin, String name, String model) {
        this.vin = vin;
        this.name = name;
        this.model = model;
    }

    public String getVin() {
        return vin;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }
}
