/*
 * Gson model of one parking record: an id, a VIN, a timestamp string and a position.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where and when a vehicle was parked. date_history is "yyyy-MM-dd HH:mm:ss".
 */
public class ParkingHistory {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("vin")
    private String vin;
    /**
     * Kept as text; turning it into a time is left to whoever reads it.
     */
    @Expose
    @SerializedName("date_history")
    private String dateHistory;
    /**
     * Primitive doubles, so a record missing lat or lon reads as 0.0 rather than null, which a map
     * would place at 0,0.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDateHistory() {
        return dateHistory;
    }

    public void setDateHistory(String dateHistory) {
        this.dateHistory = dateHistory;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
