/*
 * Holds the data payload of VarioHomePageDetailResponse: member, leader and join flags, a request
 * count, a club as VarioMyClub, a profile as MyProfileVario and an import flag, each filled by
 * Gson from the named JSON key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVario {
    /**
     * The flags and the count are boxed, so a key missing from the JSON leaves them null, and
     * unboxing the value from getMember, getLeader, getJoinClub or getNumberRequest into a
     * primitive then throws NullPointerException.
     */
    @SerializedName("is_member")
    @Expose
    private Boolean isMember;
    @SerializedName("myClub")
    @Expose
    private VarioMyClub myClub;
    @SerializedName("number_request")
    @Expose
    private Integer numberRequest;
    @SerializedName("is_leader")
    @Expose
    private Boolean isLeader;
    @SerializedName("is_join_club")
    @Expose
    private Boolean isJoinClub;
    @SerializedName("myProfile")
    @Expose
    private MyProfileVario myProfile;
    /**
     * Primitive, unlike the other flags: an absent is_import key reads as false, never null.
     */
    @SerializedName("is_import")
    @Expose
    private boolean isImport;

    public Boolean getMember() {
        return isMember;
    }

    public VarioMyClub getMyClub() {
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

    public MyProfileVario getMyProfile() {
        return myProfile;
    }

    public boolean getImport() {
        return isImport;
    }
}
