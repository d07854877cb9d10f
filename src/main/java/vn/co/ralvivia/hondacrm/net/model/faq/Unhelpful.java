/*
 * Gson model of a reply with a numeric code and a "data" object read as FaqCommentData, the same
 * shape as Helpful. A key absent from the reply leaves its field null.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Unhelpful {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private FaqCommentData data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public FaqCommentData getData() {
        return data;
    }

    public void setData(FaqCommentData data) {
        this.data = data;
    }
}
