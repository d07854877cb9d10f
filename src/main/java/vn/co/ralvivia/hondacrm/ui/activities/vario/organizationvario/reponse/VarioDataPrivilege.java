/*
 * Groups three lists of member entries under one data object, each filled by Gson from its own
 * JSON array key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioDataPrivilege {
    /**
     * The JSON key is memberOfWL even though the field and getter say Vario; the annotation, not
     * the field name, must match the server key.
     */
    @SerializedName("memberOfWL")
    @Expose
    private List<MemberOfVario> memberOfVario = null;

    @SerializedName("memberOfClub")
    @Expose
    private List<MemberOfVario> memberOfClub;

    @SerializedName("leaderOfClub")
    @Expose
    private List<MemberOfVario> leaderOfClub;

    public VarioDataPrivilege() {
    }

    public List<MemberOfVario> getMemberOfVario() {
        return memberOfVario;
    }

    public List<MemberOfVario> getMemberOfClub() {
        return memberOfClub;
    }

    public List<MemberOfVario> getLeaderOfClub() {
        return leaderOfClub;
    }
}
