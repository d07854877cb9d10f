/*
 * One member row in a club report, read by Gson; customer id, name, phone, avatar, url and club id
 * come from JSON, and isSelected is the only field with a setter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberClubVarioReport {
    @SerializedName("customer_id")
    @Expose
    public int customerId;
    @SerializedName("customer_name")
    @Expose
    public String customerName;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("url")
    @Expose
    public String url;
    /**
     * Bound to the JSON key isSelected, so setSelected changes the same field Gson reads and
     * writes; it starts false when the key is absent.
     */
    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;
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

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
