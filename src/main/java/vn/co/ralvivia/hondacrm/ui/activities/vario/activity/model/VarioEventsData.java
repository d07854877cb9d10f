/*
 * Wraps the items array of an event list reply into VarioEvent objects; varioEvents is null if
 * items is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioEventsData {
    @SerializedName("items")
    @Expose
    public List<VarioEvent> varioEvents;
}
