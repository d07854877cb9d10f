/*
 * Gson target for a vehicle response holding an integer code, a string error code, and the JSON
 * "data" object. That object is typed DataVehicle and reached through getVehicle and setVehicle,
 * whose names differ from the key. The setters replace each field directly.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error_code")
    @Expose
    private String errorCode;
    @SerializedName("data")
    @Expose
    private DataVehicle vehicle;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public DataVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(DataVehicle vehicle) {
        this.vehicle = vehicle;
    }
}
