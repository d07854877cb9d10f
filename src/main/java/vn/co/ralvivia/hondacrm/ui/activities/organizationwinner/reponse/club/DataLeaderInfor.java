/*
 * Gson model of a club leader's id, name, avatar and contact strings, read from matching JSON
 * keys. It implements Serializable so Java serialization can carry it. id is an Integer, and every
 * field reads null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataLeaderInfor implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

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

    public Integer getId() {
        return id;
    }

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
}
