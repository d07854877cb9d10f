/*
 * Holds one area entry as Gson maps it from JSON: an id, names in two fields, leader contact
 * strings, two counts and an avatar string. Each field is bound to its snake_case key by
 * @SerializedName, and the accessors only read or write that field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAreaOfRegions {

    /**
     * id is an Integer, so it stays null when the key is missing, unlike the int counts below.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * nameEn has a getter but no setter, so only deserialization fills it.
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

    @SerializedName("leader_mobile")
    @Expose
    private String leader_mobile;

    /**
     * total_child and total_club are primitive ints, so a missing or null key leaves 0 and a
     * caller cannot tell an absent count from a real zero.
     */
    @SerializedName("total_child")
    @Expose
    private int total_child;

    @SerializedName("total_club")
    @Expose
    private int total_club;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public String getNameEn() {
        return nameEn;
    }

    public String getLeader_fb() {
        return leader_fb;
    }

    public void setLeader_fb(String leader_fb) {
        this.leader_fb = leader_fb;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_account() {
        return leader_account;
    }

    public void setLeader_account(String leader_account) {
        this.leader_account = leader_account;
    }

    public String getLeader_mobile() {
        return leader_mobile;
    }

    public void setLeader_mobile(String leader_mobile) {
        this.leader_mobile = leader_mobile;
    }

    public int getTotal_child() {
        return total_child;
    }

    public void setTotal_child(int total_child) {
        this.total_child = total_child;
    }

    public int getTotal_club() {
        return total_club;
    }

    public void setTotal_club(int total_club) {
        this.total_club = total_club;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
