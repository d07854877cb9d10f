/*
 * Wraps a single service-history Data record together with the reply code that Gson reads from the
 * code key.
 */
package vn.co.ralvivia.hondacrm.net.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to detail-service-history; code 1 means success.
 */
public class DetailServiceHistoryResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The null check guards the unboxing in code == 1, so a reply with no code key reads as
     * failure instead of throwing.
     */
    public boolean isSuccess() {
        return code != null && code == 1;
    }
}
