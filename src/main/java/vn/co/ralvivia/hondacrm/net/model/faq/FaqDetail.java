/*
 * Gson wrapper that reads the reply's "data" object as a FaqDetailData; the field stays null when
 * that key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqDetail {
    @SerializedName("data")
    @Expose
    private FaqDetailData data;

    public FaqDetailData getData() {
        return data;
    }

    public void setData(FaqDetailData data) {
        this.data = data;
    }
}
