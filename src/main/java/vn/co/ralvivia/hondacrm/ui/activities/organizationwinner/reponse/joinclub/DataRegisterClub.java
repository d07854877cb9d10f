/*
 * Holds the payload of a club registration reply as Gson reads it: the club's name and id, of
 * which only the name has a getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataRegisterClub {
    @SerializedName("club_name")
    @Expose
    private String club_name;
    @SerializedName("club_id")
    @Expose
    private Integer club_id;

    public String getClub_name() {
        return club_name;
    }


}
