/*
 * Holds one customer record that Gson fills from JSON by reflection, each field bound to the key
 * in its @SerializedName; there are no setters, and any missing key leaves its field null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerClubVario {

    /**
     * An Integer rather than an int, so a missing customer_id stays null instead of turning into
     * 0.
     */
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;

    @SerializedName("customer_name")
    @Expose
    private String customerName;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("join_date")
    @Expose
    private String joinDate;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getJoinDate() {
        return joinDate;
    }
}
