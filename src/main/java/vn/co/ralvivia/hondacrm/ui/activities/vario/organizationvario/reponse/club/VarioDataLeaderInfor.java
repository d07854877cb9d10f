/*
 * Gson model of a club leader's id, name, avatar, email and fb value, read only through getters.
 * Any field missing from the JSON stays null. It is Serializable, so it can travel inside an
 * Intent or Bundle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VarioDataLeaderInfor implements Serializable {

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
}
