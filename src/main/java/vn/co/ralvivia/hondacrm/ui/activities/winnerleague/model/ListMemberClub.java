/*
 * Gson model splitting report members into two lists of MemberClubReport, one under the club key
 * and one under other_club. Either list is null when its key is missing, and the getters return
 * the lists themselves.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListMemberClub {

    @SerializedName("club")
    @Expose
    public List<MemberClubReport> memberClubReports;

    @SerializedName("other_club")
    @Expose
    public List<MemberClubReport> memberOtherClubReports;

    public List<MemberClubReport> getMemberClubReports() {
        return memberClubReports;
    }

    public List<MemberClubReport> getMemberOtherClubReports() {
        return memberOtherClubReports;
    }
}
