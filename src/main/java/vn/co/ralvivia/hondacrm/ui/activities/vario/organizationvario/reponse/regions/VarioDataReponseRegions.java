/*
 * Gson model for a regions reply: the data key is parsed as a list of region records, next to a
 * message, an error code and a status code.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.regions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioDataReponseRegions {
    @SerializedName("data")
    @Expose
    private List<VarioDataRegions> getDataRegions;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Returns null when the reply has no data key.
     */
    public List<VarioDataRegions> getGetDataRegions() {
        return getDataRegions;
    }

}
