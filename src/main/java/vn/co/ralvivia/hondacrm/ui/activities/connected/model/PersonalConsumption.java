/*
 * Gson data holder for one personal fuel consumption record. Each private field is bound to its
 * JSON key by @SerializedName and included by @Expose, and the matching getters and setters read
 * and write it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalConsumption {
    /**
     * The fields use boxed Integer and Float, so a key missing from the JSON leaves the getter
     * returning null rather than zero, and callers must check before unboxing.
     */
    @SerializedName("last_time")
    @Expose
    private String lastTime;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("trip_end")
    @Expose
    private Float tripEnd;
    @SerializedName("odo_end")
    @Expose
    private Float odoEnd;
    @SerializedName("fuel_last")
    @Expose
    private Float fuelLast;

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Float getTripEnd() {
        return tripEnd;
    }

    public void setTripEnd(Float tripEnd) {
        this.tripEnd = tripEnd;
    }

    public Float getOdoEnd() {
        return odoEnd;
    }

    public void setOdoEnd(Float odoEnd) {
        this.odoEnd = odoEnd;
    }

    public Float getFuelLast() {
        return fuelLast;
    }

    public void setFuelLast(Float fuelLast) {
        this.fuelLast = fuelLast;
    }

}
