/*
 * Gson model of one slot: its text under "slot" and a boxed status that stays null when the JSON
 * leaves status out.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeSlot {
    @SerializedName("slot")
    @Expose
    private String slot;

    @SerializedName("status")
    @Expose
    private Integer status;

    public String getSlot() {
        return slot;
    }

    public Integer getStatus() {
        return status;
    }
}
