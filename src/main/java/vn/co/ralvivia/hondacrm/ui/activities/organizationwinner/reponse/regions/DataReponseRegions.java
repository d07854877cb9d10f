/*
 * Gson reads a regions reply in which the "data" array becomes a list of DataRegions, beside
 * message, errorCode and code.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.regions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataReponseRegions {
    @SerializedName("data")
    @Expose
    private List<DataRegions> getDataRegions;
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
     * Named getGetDataRegions after the field. It returns null when "data" is absent.
     */
    public List<DataRegions> getGetDataRegions() {
        return getDataRegions;
    }

}
