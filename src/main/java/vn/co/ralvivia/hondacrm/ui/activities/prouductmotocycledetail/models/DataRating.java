/*
 * Holds the "rate" value of a rating response. It is a Double, so an absent value stays null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataRating {

    @SerializedName("rate")
    @Expose
    private Double rate;

    public Double getRate() {
        return rate;
    }
}
