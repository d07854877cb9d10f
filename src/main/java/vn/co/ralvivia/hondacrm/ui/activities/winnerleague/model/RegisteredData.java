/*
 * Gson model for three registration flags: member, add-winner and show-popup. Each is a primitive
 * boolean that reads as false when its key is missing. The getter names drop the "is" prefix.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisteredData {
    @SerializedName("is_member")
    @Expose
    private boolean isMember;

    @SerializedName("is_add_winner")
    @Expose
    private boolean isAddWinner;

    @SerializedName("is_show_popup")
    @Expose
    private boolean isShowPopup;

    public boolean getMember() {
        return isMember;
    }

    public boolean getAddWinner() {
        return isAddWinner;
    }

    public boolean getShowPopup() {
        return isShowPopup;
    }
}
