/*
 * Gson model wrapping the course detail under data, with a setter to replace it; the detail is
 * null when the key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.safety.safetydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to detail-safety: the course under "data".
 */
public class ResponseDetailSafety {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
