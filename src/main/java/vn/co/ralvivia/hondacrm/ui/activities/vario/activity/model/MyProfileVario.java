/*
 * Maps the Vario club profile from JSON: name, avatar and join_club_at, all strings.
 * DialogMyProfileVario loads the avatar, shows the name and reformats join_club_at.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProfileVario {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("join_club_at")
    @Expose
    private String joinClubAt;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJoinClubAt() {
        return joinClubAt;
    }
}
