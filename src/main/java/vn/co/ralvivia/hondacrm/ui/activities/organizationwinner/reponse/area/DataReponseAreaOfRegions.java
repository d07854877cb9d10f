/*
 * Gson reads a response envelope whose "data" array becomes a list of DataAreaOfRegions. Code,
 * errorCode and message sit beside it without getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataReponseAreaOfRegions {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<DataAreaOfRegions> getDataRegions;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public DataReponseAreaOfRegions() {
    }

    public List<DataAreaOfRegions> getGetDataRegions() {
        return getDataRegions;
    }
}
