/*
 * Wraps the items array of a news list reply into VarioNews objects; varioNews is null if items is
 * absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioNewsData {
    @SerializedName("items")
    @Expose
    public List<VarioNews> varioNews;
}
