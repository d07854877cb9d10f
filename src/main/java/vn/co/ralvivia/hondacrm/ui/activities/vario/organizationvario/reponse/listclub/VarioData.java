/*
 * Gson model for one club entry in a club list, holding only its name from the club_name key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioData {
    @SerializedName("club_name")
    @Expose
    private String clubName;

    public String getClubName() {
        return clubName;
    }

}
