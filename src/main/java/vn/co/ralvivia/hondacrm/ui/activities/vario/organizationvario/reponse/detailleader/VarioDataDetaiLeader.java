/*
 * Gson model of a leader's details: name, avatar, join date, phone and address. All are kept as
 * the raw JSON strings and are null when absent. Unlike the leader summary model it is not
 * Serializable, so it cannot be put into an Intent as it stands.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailleader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataDetaiLeader {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("join_date")
    @Expose
    private String join_date;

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

    public String getJoin_date() {
        return join_date;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
