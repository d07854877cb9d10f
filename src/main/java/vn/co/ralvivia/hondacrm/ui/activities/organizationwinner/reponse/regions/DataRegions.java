/*
 * Holds a region as Gson reads it from JSON: id, name, English name under "name_en", the leader's
 * name, account and mobile, and a count of children. Id, name and English name have getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.regions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataRegions {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("leader_name")
    @Expose
    private String leader_name;
    @SerializedName("leader_account")
    @Expose
    private String leader_account;
    @SerializedName("leader_mobile")
    @Expose
    private String leader_mobile;
    /**
     * An int, so a missing "total_child" reads as 0.
     */
    @SerializedName("total_child")
    @Expose
    private int total_child;
    @SerializedName("name_en")
    @Expose
    private String nameEn;

    public String getNameEn() {
        return nameEn;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
