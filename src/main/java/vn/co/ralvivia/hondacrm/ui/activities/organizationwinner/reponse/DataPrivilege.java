/*
 * Gson model for a user's privilege data: three lists of MemberOfWL records keyed memberOfWL,
 * memberOfClub and leaderOfClub, all with the same element type. Any key absent from the JSON
 * leaves its list null, so readers must null-check before iterating.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPrivilege {

    @SerializedName("memberOfWL")
    @Expose
    private List<MemberOfWL> memberOfWL = null;

    /**
     * Returns the held list itself, so changes made through it also change this object.
     */
    public List<MemberOfWL> getMemberOfWL() {
        return memberOfWL;
    }

    public void setMemberOfWL(List<MemberOfWL> memberOfWL) {
        this.memberOfWL = memberOfWL;
    }

    @SerializedName("memberOfClub")
    @Expose
    private List<MemberOfWL> memberOfClub;

    public List<MemberOfWL> getMemberOfClub() {
        return memberOfClub;
    }

    public void setMemberOfClub(List<MemberOfWL> memberOfClub) {
        this.memberOfClub = memberOfClub;
    }

    @SerializedName("leaderOfClub")
    @Expose
    private List<MemberOfWL> leaderOfClub;

    public List<MemberOfWL> getLeaderOfClub() {
        return leaderOfClub;
    }

    public void setLeaderOfClub(List<MemberOfWL> leaderOfClub) {
        this.leaderOfClub = leaderOfClub;
    }

}
