/*
 * Gson-mapped MIL warning payload with VIN, odometer, coordinates and status. Every field is kept
 * as a raw string with no parsing, and toString prints each one quoted for logging.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MILWarning {
    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("odo")
    private String odo;
    /**
     * Named _long because long is a Java keyword. The JSON key stays long, and the accessors are
     * getLong and setLong.
     */
    @Expose
    @SerializedName("long")
    private String _long;
    @Expose
    @SerializedName("lat")
    private String lat;
    /**
     * A string here, unlike the Integer milStatus in MILWarningDetail, so compare it as text.
     */
    @Expose
    @SerializedName("mil_status")
    private String milStatus;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOdo() {
        return odo;
    }

    public void setOdo(String odo) {
        this.odo = odo;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getMilStatus() {
        return milStatus;
    }

    public void setMilStatus(String milStatus) {
        this.milStatus = milStatus;
    }

    @Override
    public String toString() {
        return "MILWarning{" +
                "vin='" + vin + '\'' +
                ", odo='" + odo + '\'' +
                ", long='" + _long + '\'' +
                ", lat='" + lat + '\'' +
                ", milStatus='" + milStatus + '\'' +
                '}';
    }
}
