/*
 * Gson model of one group from the server's group list, with two extra fields that only the list
 * screen sets. Because it is Serializable, an instance passed between screens carries all nine
 * fields, the screen ones included.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A riding group. viewType and numberOfGroups are screen state of ListHondaGroupActivity: groups
 * from the server are rows (view type 1); a header row has view type 0 and carries its section's
 * count.
 */
public class HondaGroup implements Serializable {
    /**
     * Server id of the group; since the field is a primitive int, a missing key leaves 0.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("group_name")
    private String nameGroup;
    @Expose
    @SerializedName("group_description")
    private String descriptionGroup;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("number_of_member")
    private int numberOfMember;
    @Expose
    @SerializedName("role")
    private String role;
    /**
     * Raw section code from group_type; nothing here maps it to a section.
     */
    @Expose
    @SerializedName("group_type")
    private int groupType;

    /**
     * Starts at 1 through the field initializer, which runs because Gson builds the object with
     * the implicit no-argument constructor, so every group parsed from JSON is a row until a
     * caller sets 0.
     */
    private int viewType = 1;
    /**
     * Has no Gson annotation, so it is never read from JSON and stays 0 on every row unless a
     * caller sets it.
     */
    private int numberOfGroups;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameGroup() {
        return nameGroup;
    }

    public void setNameGroup(String nameGroup) {
        this.nameGroup = nameGroup;
    }

    public String getDescriptionGroup() {
        return descriptionGroup;
    }

    public void setDescriptionGroup(String descriptionGroup) {
        this.descriptionGroup = descriptionGroup;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNumberOfMember() {
        return numberOfMember;
    }

    public void setNumberOfMember(int numberOfMember) {
        this.numberOfMember = numberOfMember;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getNumberOfGroups() {
        return numberOfGroups;
    }

    public void setNumberOfGroups(int numberOfGroups) {
        this.numberOfGroups = numberOfGroups;
    }
}
