/*
 * Envelope with code and message around one DataArises object under data; Gson builds that object
 * from its fields and never calls its Parcel constructor.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReponseAries {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private DataArises data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataArises getData() {
        return data;
    }
}
