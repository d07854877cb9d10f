/*
 * Wraps the list of DataQuestion under the JSON key "data"; the list is null when the key is
 * missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Questions {

    @SerializedName("data")
    @Expose
    private List<DataQuestion> data;

    public List<DataQuestion> getData() {
        return data;
    }
}
