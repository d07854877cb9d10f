/*
 * Gson reply to a VIN lookup: a boxed code, a string error_code and a VinType, each null when
 * absent. The code and error code also have setters, while vinType is filled only from JSON and is
 * this package's own type.
 */
package vn.co.ralvivia.hondacrm.net.model.vin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VinResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error_code")
    @Expose
    private String errorCode;
    @SerializedName("vin_type")
    @Expose
    private VinType vinType;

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

    public VinType getVinType() {
        return vinType;
    }
}
