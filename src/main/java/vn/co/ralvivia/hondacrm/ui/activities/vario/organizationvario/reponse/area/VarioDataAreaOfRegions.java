/*
 * Describes one area within a region as returned in a JSON list: names in two languages, leader
 * contact fields, club and child counts, and an avatar reference.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataAreaOfRegions {
    /**
     * id is boxed and may be null when absent, while total_club and total_child are ints that
     * default to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * name_en maps to nameEn, so the Java name differs from the other snake_case fields; the
     * annotation keeps the JSON key intact if the field is renamed.
     */
    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("leader_name")
    @Expose
    private String leader_name;

    @SerializedName("leader_account")
    @Expose
    private String leader_account;

    @SerializedName("leader_fb")
    @Expose
    private String leader_fb;

    @SerializedName("total_club")
    @Expose
    private int total_club;

    @SerializedName("total_child")
    @Expose
    private int total_child;

    @SerializedName("leader_mobile")
    @Expose
    private String leader_mobile;

    @SerializedName("avatar")
    @Expose
    private String avatar;


    public String getNameEn() {
        return nameEn;
    }

    public String getLeader_fb() {
        return leader_fb;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public String getLeader_account() {
        return leader_account;
    }

    public int getTotal_club() {
        return total_club;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The no-arg constructor lets Gson instantiate the class normally before it sets the fields.
     */
    public VarioDataAreaOfRegions() {
    }
}
