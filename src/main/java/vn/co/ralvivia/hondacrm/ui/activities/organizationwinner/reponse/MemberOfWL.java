/*
 * A member record that Gson reads from JSON. It holds Vietnamese and English names and contents,
 * an image, a numeric role and status, and creator and timestamp strings. Only the two contents
 * and the image can be read back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberOfWL {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_vi")
    @Expose
    private String name_vi;
    @SerializedName("name_en")
    @Expose
    private String name_en;

    /**
     * Content comes as a Vietnamese and an English field, each with its own getter, so nothing
     * here picks one by language.
     */
    @SerializedName("content_vi")
    @Expose
    private String content_vi;
    @SerializedName("content_en")
    @Expose
    private String content_en;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("role")
    @Expose
    private int role;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("created_by")
    @Expose
    private String created_by;

    /**
     * The timestamps stay raw strings, and nothing here parses them as dates.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    public MemberOfWL() {
    }

    public String getContent_en() {
        return content_en;
    }

    public String getContent_vi() {
        return content_vi;
    }

    public String getImage() {
        return image;
    }
}
