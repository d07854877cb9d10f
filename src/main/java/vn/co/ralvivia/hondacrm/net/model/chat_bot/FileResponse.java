/*
 * Reads a reply with a numeric code and a single string in data. code is an Integer, so a missing
 * key gives null, not zero.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private String data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
