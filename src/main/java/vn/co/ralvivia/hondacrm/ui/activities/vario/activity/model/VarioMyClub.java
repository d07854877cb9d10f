/*
 * Club summary inside DataVario: id, name, logo, role, score, a fb_fanpage string and creation
 * time; role, fbFanpage and createdAt have no getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioMyClub {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("role")
    @Expose
    private Integer role;
    /**
     * Boxed like id and role, so getScore and getId return null when their keys are absent.
     */
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("fb_fanpage")
    @Expose
    private String fbFanpage;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getScore() {
        return score;
    }
}
