/*
 * Gson model holding membership flags, a nested MyClub and MyProfile, and a request count, all
 * read through getters. Most flags are boxed Boolean, so each stays null when its key is missing
 * from the JSON.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("is_member")
    @Expose
    private Boolean isMember;

    @SerializedName("myClub")
    @Expose
    private MyClub myClub;

    @SerializedName("number_request")
    @Expose
    private Integer numberRequest;

    @SerializedName("is_leader")
    @Expose
    private Boolean isLeader;

    @SerializedName("is_join_club")
    @Expose
    private Boolean isJoinClub;

    /**
     * Unlike the boxed flags above, this primitive reads as false when is_import is absent, so a
     * missing key cannot be told apart from false.
     */
    @SerializedName("is_import")
    @Expose
    private boolean isImport;

    @SerializedName("myProfile")
    @Expose
    private MyProfile myProfile;

    /**
     * May return null, and unboxing the result straight into a boolean then throws
     * NullPointerException.
     */
    public Boolean getMember() {
        return isMember;
    }

    public MyClub getMyClub() {
        return myClub;
    }

    public Integer getNumberRequest() {
        return numberRequest;
    }

    public Boolean getLeader() {
        return isLeader;
    }

    public Boolean getJoinClub() {
        return isJoinClub;
    }

    public MyProfile getMyProfile() {
        return myProfile;
    }

    public boolean getImport() {
        return isImport;
    }
}
