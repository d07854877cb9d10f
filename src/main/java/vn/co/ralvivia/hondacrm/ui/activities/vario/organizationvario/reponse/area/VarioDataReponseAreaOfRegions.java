/*
 * Envelope whose data key holds a JSON array of area entries; Gson builds the list and callers
 * read it through the single getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioDataReponseAreaOfRegions {
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null, not empty, when the data key is absent or null, so callers should check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<VarioDataAreaOfRegions> getDataRegions;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public VarioDataReponseAreaOfRegions() {
    }

    public List<VarioDataAreaOfRegions> getGetDataRegions() {
        return getDataRegions;
    }
}
