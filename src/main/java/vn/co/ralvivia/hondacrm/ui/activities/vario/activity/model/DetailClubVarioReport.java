/*
 * Gson target for one club report: the reporter and date, a comment, a status, the event's name,
 * time and place with province and district ids and names, an image reference, plus member lists
 * and images. Fields are public and mutable, and the getters return the same objects, so a caller
 * editing a returned list or member changes this report.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailClubVarioReport {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("user_report")
    @Expose
    public int userReport;
    @SerializedName("name_report")
    @Expose
    public String nameReport;
    @SerializedName("number_member")
    @Expose
    public int numberMember;
    @SerializedName("date_report")
    @Expose
    public String dateReport;
    @SerializedName("comment_report")
    @Expose
    public String commentReport;
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * Read by isAllSelect; as a primitive it is false when the key is absent.
     */
    @SerializedName("all_select")
    @Expose
    public boolean allSelect;
    /**
     * list_member is a JSON object, not an array: it holds the club and other_club member lists
     * parsed into ListMemberClubVario, and is null when the key is missing.
     */
    @SerializedName("list_member")
    @Expose
    public ListMemberClubVario listMemberClub;
    /**
     * Each entry is an ImageClubVarioReport; getImageClubReports returns this list itself, so
     * adding or removing entries through it changes the report.
     */
    @SerializedName("list_image")
    @Expose
    public List<ImageClubVarioReport> imageClubReports;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("club_id")
    @Expose
    public int clubId;
    @SerializedName("other_club")
    @Expose
    public int otherClub;
    @SerializedName("name_event_activity")
    @Expose
    public String nameEventActivity;
    @SerializedName("time_event")
    @Expose
    public String timeEvent;
    /**
     * The ids are ints, so a missing district_id or province_id reads as 0 rather than null.
     */
    @SerializedName("district_id")
    @Expose
    public int districtId;
    @SerializedName("province_id")
    @Expose
    public int provinceId;
    @SerializedName("address_event")
    @Expose
    public String addressEvent;
    /**
     * The province name is kept under two separate keys, province_vi and province_en, while the
     * district has only district_name.
     */
    @SerializedName("province_vi")
    @Expose
    public  String provinceVi;
    @SerializedName("province_en")
    @Expose
    public  String provinceEn;
    @SerializedName("district_name")
    @Expose
    public  String districtName;
    @SerializedName("image_event")
    @Expose
    public String imageEvent;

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

    public String getCommentReport() {
        return commentReport;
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

    public ListMemberClubVario getListMemberClub() {
        return listMemberClub;
    }

    public List<ImageClubVarioReport> getImageClubReports() {
        return imageClubReports;
    }

    public boolean isAllSelect() {
        return allSelect;
    }
}
