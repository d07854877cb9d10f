/*
 * Holds one club as Gson fills it from JSON: an id, a name, a logo string and three counts. There
 * are no setters or constructor, so the fields are set only by reflection. Any key absent from the
 * response leaves its field null, and unboxing such an Integer throws NullPointerException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioClub {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("total_member")
    @Expose
    private Integer totalMember;

    @SerializedName("member")
    @Expose
    private Integer member;

    @SerializedName("leader")
    @Expose
    private Integer leader;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getTotalMember() {
        return totalMember;
    }

    public Integer getMember() {
        return member;
    }

    public Integer getLeader() {
        return leader;
    }
}
