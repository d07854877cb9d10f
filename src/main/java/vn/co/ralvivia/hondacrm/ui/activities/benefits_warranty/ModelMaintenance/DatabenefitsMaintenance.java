/*
 * Gson model of a server reply: a status code, a message and a nested Data object whose one field
 * is a content string. Gson fills the fields by reflection, and callers read them through the
 * getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatabenefitsMaintenance {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }
    }
}
