/*
 * Gson model of a leader's name, avatar and contact strings, each bound to the JSON key of the
 * same name. Every field is a String that getters return unchanged, with no parsing or checks, so
 * an absent key makes its getter return null and callers must handle that before showing or
 * dialing the value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.myclub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderInfo {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("fb")
    @Expose
    private String fb;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("address")
    @Expose
    private String address;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getFb() {
        return fb;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
