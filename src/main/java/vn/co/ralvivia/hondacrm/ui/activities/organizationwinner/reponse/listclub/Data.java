/*
 * Holds one club_name string parsed from JSON; it has no setter, so only deserialization fills it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("club_name")
    @Expose
    private String clubName;

    public String getClubName() {
        return clubName;
    }
}
