/*
 * Gson model for one club activity report: event name, time, place, images, member lists, status
 * and authorship, parsed from JSON. Every field is public and also has a getter, so readers may
 * use either. Nested data comes through ImageClubReport entries in list_image and a ListMemberClub
 * object in list_member. Nothing is computed here, and dates stay as raw strings.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailClubReport  {
    /**
     * The int fields here read as 0 when a key is missing, so an id, province or status of 0 may
     * mean an absent key rather than a real value.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("club_id")
    @Expose
    public int clubId;
    @SerializedName("name_report")
    @Expose
    public String nameReport;
    @SerializedName("name_event_activity")
    @Expose
    public String nameEventActivity;
    /**
     * time_event, date_report, created_at and updated_at are kept as unparsed strings, and no
     * format check happens in this class.
     */
    @SerializedName("time_event")
    @Expose
    public String timeEvent;
    @SerializedName("province_id")
    @Expose
    public int provinceId;
    @SerializedName("district_id")
    @Expose
    public int districtId;
    @SerializedName("address_event")
    @Expose
    public String addressEvent;
    @SerializedName("image_event")
    @Expose
    public String imageEvent;
    @SerializedName("number_member")
    @Expose
    public int numberMember;
    @SerializedName("comment_report")
    @Expose
    public String commentReport;
    @SerializedName("date_report")
    @Expose
    public String dateReport;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("other_club")
    @Expose
    public int otherClub;

    @SerializedName("user_report")
    @Expose
    public int userReport;

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("province_vi")
    @Expose
    public String provinceVi;

    @SerializedName("province_en")
    @Expose
    public String provinceEn;

    /**
     * The list is null when list_image is missing. Each ImageClubReport keeps its own isLocal
     * flag, which has no JSON annotations.
     */
    @SerializedName("list_image")
    @Expose
    public List<ImageClubReport> imageClubReports;

    @SerializedName("district_name")
    @Expose
    public String districtName;

    /**
     * Holds two member lists, the club's own and other clubs', under one object rather than one
     * flat array.
     */
    @SerializedName("list_member")
    @Expose
    public ListMemberClub listMemberClub;

    /**
     * Parsed as a flag of its own. Each MemberClubReport also carries an isSelected flag that
     * setSelected can change after parsing, and this class does not keep the two in step.
     */
    @SerializedName("all_select")
    @Expose
    public boolean allSelect;

    public int getId() {
        return id;
    }

    public int getClubId() {
        return clubId;
    }

    public String getNameReport() {
        return nameReport;
    }

    public String getNameEventActivity() {
        return nameEventActivity;
    }

    public String getTimeEvent() {
        return timeEvent;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getAddressEvent() {
        return addressEvent;
    }

    public String getImageEvent() {
        return imageEvent;
    }

    public int getNumberMember() {
        return numberMember;
    }

    public String getCommentReport() {
        return commentReport;
    }

    public String getDateReport() {
        return dateReport;
    }

    public int getStatus() {
        return status;
    }

    public int getOtherClub() {
        return otherClub;
    }

    public int getUserReport() {
        return userReport;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getProvinceVi() {
        return provinceVi;
    }

    public String getProvinceEn() {
        return provinceEn;
    }

    public String getDistrictName() {
        return districtName;
    }

    public ListMemberClub getListMemberClub() {
        return listMemberClub;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made by the caller show up
     * here.
     */
    public List<ImageClubReport> getImageClubReports() {
        return imageClubReports;
    }

    public boolean isAllSelect() {
        return allSelect;
    }

    @Override
    public String toString() {
        // Prints only id, clubId, nameReport, provinceVi and districtName, so log output leaves
        // out the images, members and all other fields.
        return "DetailClubReport{" +
                "id=" + id +
                ", clubId=" + clubId +
                ", nameReport='" + nameReport + '\'' +
                ", provinceVi='" + provinceVi + '\'' +
                ", districtName='" + districtName + '\'' +
                '}';
    }
}
