/*
 * Gson target for a vehicle update response. It holds an integer code and a Data object from the
 * vehicle_information package, mapped from the keys "code" and "data".
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Data;

public class UpdateVehicleResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
