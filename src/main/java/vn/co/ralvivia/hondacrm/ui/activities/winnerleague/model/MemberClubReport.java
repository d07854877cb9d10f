/*
 * Gson model for one member entry in a club report. Identity, phone, avatar, url and club id are
 * read-only. The isSelected flag alone has a setter, so a selection can be toggled after parsing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberClubReport{

    @SerializedName("customer_id")
    @Expose
    public int customerId;
    @SerializedName("customer_name")
    @Expose
    public String customerName;

    /**
     * Read from the JSON key isSelected and also changed through setSelected, so the parsed value
     * is only the starting state. It reads as false when the key is absent.
     */
    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("avatar")
    @Expose
    public String avatar;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("club_id")
    @Expose
    public int clubId;

    public int getCustomerId() {
        return customerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }

    public int getClubId() {
        return clubId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
