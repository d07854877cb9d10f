/*
 * Groups up to eight Warranty entries, one per JSON key such as "engine", "extend" and "standard",
 * each decoded independently with the same shape. There are no setters, so fields are set only by
 * reflection such as Gson, and any key the payload omits leaves its getter returning null.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.warranty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarrantyExtensionDetail {

    @SerializedName("engine")
    @Expose
    private Warranty engine;
    /**
     * Maps the "extend_2nd" key; the Java name drops the underscore, so search for the JSON key
     * when tracing it.
     */
    @SerializedName("extend_2nd")
    @Expose
    private Warranty extend2nd;
    @SerializedName("extend")
    @Expose
    private Warranty extend;
    @SerializedName("transmission")
    @Expose
    private Warranty transmission;
    @SerializedName("suspension")
    @Expose
    private Warranty suspension;
    @SerializedName("audio")
    @Expose
    private Warranty audio;
    @SerializedName("ac")
    @Expose
    private Warranty ac;
    @SerializedName("standard")
    @Expose
    private Warranty standard;

    public Warranty getEngine() {
        return engine;
    }


    public Warranty getExtend2nd() {
        return extend2nd;
    }


    public Warranty getExtend() {
        return extend;
    }


    public Warranty getTransmission() {
        return transmission;
    }


    public Warranty getSuspension() {
        return suspension;
    }

    public Warranty getAudio() {
        return audio;
    }

    public Warranty getAc() {
        return ac;
    }

    public Warranty getStandard() {
        return standard;
    }
}
