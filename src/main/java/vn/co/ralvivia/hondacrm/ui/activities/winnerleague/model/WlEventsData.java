/*
 * Gson wrapper whose items array becomes the list of WlEvent. The list is null when items is
 * missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WlEventsData {

    @SerializedName("items")
    @Expose
    public List<WlEvent> wlEvents;

}
