/*
 * Splits a report's members into two lists of MemberClubVarioReport, one under the club key and
 * one under other_club.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListMemberClubVario {
    @SerializedName("club")
    @Expose
    public List<MemberClubVarioReport> memberClubReports;

  public List<MemberClubVarioReport> getMemberClubReports() {
    return memberClubReports;
  }

  /**
   * No getter exists for this list, so callers read the public field directly; it is null when
   * other_club is absent.
   */
  @SerializedName("other_club")
    @Expose
    public List<MemberClubVarioReport> memberOtherClubReports;
}
