/*
 * Gson reads a gallery response envelope: code, errorCode, message and a "data" array of
 * DataGallery items. Code, message and the list have getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataReponseGallery {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<DataGallery> dataGalleries;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public DataReponseGallery() {
    }

    public Integer getCode() {
        return code;
    }

    public List<DataGallery> getDataGalleries() {
        return dataGalleries;
    }

    public String getMessage() {
        return message;
    }
}
