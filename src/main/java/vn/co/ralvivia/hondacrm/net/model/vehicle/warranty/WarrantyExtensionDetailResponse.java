/*
 * Gson envelope of a warranty extension reply: a boxed code and a WarrantyExtensionDetail body.
 * Both are read-only and null when their keys are missing.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.warranty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarrantyExtensionDetailResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private WarrantyExtensionDetail data;

    public Integer getCode() {
        return code;
    }

    public WarrantyExtensionDetail getData() {
        return data;
    }
}
