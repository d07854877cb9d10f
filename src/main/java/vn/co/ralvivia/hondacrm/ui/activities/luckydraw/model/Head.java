/*
 * Header details of a dealer as read from JSON. Every field, rate and time included, stays a
 * String, so any number or time format is left to the code that shows it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Head {

    @SerializedName("dealer_name")
    @Expose
    private String dealerName;

    @SerializedName("rate")
    @Expose
    private String rate;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("phone")
    @Expose
    private String phone;

    public String getDealerName() {
        return dealerName;
    }

    public String getRate() {
        return rate;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getPhone() {
        return phone;
    }
}
