/*
 * Gson model for the data of a club-list reply: the nearest clubs and the full list of club items,
 * each element parsed as the club model type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;

public class VarioListClubData {
    @SerializedName("nearest_club")
    @Expose
    private List<VarioClub> nearestClub = null;
    @SerializedName("items")
    @Expose
    private List<VarioClub> items = null;

    public List<VarioClub> getNearestClub() {
        return nearestClub;
    }

    public List<VarioClub> getItems() {
        return items;
    }
}
