/*
 * Holds an operation rule as Gson reads it: id, Vietnamese and English names, status, creator,
 * timestamps, and its content as an array of strings. Only the content is exposed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.operationrule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOperationRule {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("created_by")
    @Expose
    private String created_by;
    @SerializedName("name_en")
    @Expose
    private String name_en;
    /**
     * The JSON "content" must be an array of strings. getContent returns this same array, so
     * changes made through it show in this object.
     */
    @SerializedName("content")
    @Expose
    private String[] content;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("name_vi")
    @Expose
    private String name_vi;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    public String[] getContent() {
        return content;
    }

}
