/*
 * Envelope for the region-area detail call, mapping code, message, errorCode and a nested detail
 * object from JSON; it declares no getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailregionarea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataReponseDetailRegionArea {
    /**
     * Integer stays null when the key is absent.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private VarioDataDetail dataDetail;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public VarioDataReponseDetailRegionArea() {
    }
}
