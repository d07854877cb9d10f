/*
 * Gson target for a response that carries only an integer code, mapped from the JSON key "code".
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupServiceHistory {
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
