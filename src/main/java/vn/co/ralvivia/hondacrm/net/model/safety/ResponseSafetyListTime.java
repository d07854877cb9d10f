/*
 * Gson model wrapping the time entries under data; the setter lets code replace the list, and a
 * missing key leaves it null.
 */
package vn.co.ralvivia.hondacrm.net.model.safety;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to list-time-safety: a course's time entries under "data".
 */
public class ResponseSafetyListTime {
    @SerializedName("data")
    @Expose
    private List<TimeSafety> data;

    public List<TimeSafety> getData() {
        return data;
    }

    public void setData(List<TimeSafety> data) {
        this.data = data;
    }
}
