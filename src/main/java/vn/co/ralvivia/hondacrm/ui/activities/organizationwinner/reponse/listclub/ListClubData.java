/*
 * Holds the data part of a club list reply: two lists of Club, one under nearest_club and one
 * under items.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;

public class ListClubData {
    /**
     * A missing key leaves a list null rather than empty, so callers check both lists before use.
     */
    @SerializedName("nearest_club")
    @Expose
    private List<Club> nearestClub;
    @SerializedName("items")
    @Expose
    private List<Club> items;

    public List<Club> getNearestClub() {
        return nearestClub;
    }

    public List<Club> getItems() {
        return items;
    }
}
