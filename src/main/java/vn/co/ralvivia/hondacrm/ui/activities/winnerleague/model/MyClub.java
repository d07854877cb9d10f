/*
 * Gson model for a club record with id, name, logo, fan page, score, role and creation time,
 * exposed only through getters and never changed after parsing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyClub {

    /**
     * Every numeric field here is a boxed Integer, so each is null when its key is missing.
     * Unboxing getId, getScore or getRole into an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("fb_fanpage")
    @Expose
    private String fbFanpage;

    @SerializedName("score")
    @Expose
    private Integer score;

    @SerializedName("role")
    @Expose
    private Integer role;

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

    public String getFbFanpage() {
        return fbFanpage;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getRole() {
        return role;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
