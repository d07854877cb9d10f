/*
 * Three primitive flags from a registration check, read through
 * CheckRegisterVarioResponse.getData; a key missing from the JSON reads as false, so the getters
 * never return null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioRegisteredData {
    @SerializedName("is_member")
    @Expose
    private boolean isMember;
    @SerializedName("is_add_vario")
    @Expose
    private boolean isAddVario;
    @SerializedName("is_show_popup")
    @Expose
    private boolean isShowPopup;

    public boolean getMember() {
        return isMember;
    }

    public boolean getAddVario() {
        return isAddVario;
    }

    public boolean getShowPopup() {
        return isShowPopup;
    }
}
