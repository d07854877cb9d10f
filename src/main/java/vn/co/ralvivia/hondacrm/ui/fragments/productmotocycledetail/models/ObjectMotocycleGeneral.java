/*
 * Envelope of a reply holding DataMotocycleGeneral under data, with a numeric code and a message;
 * Gson fills all three.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectMotocycleGeneral {

    /**
     * A primitive int, so a missing code key reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private DataMotocycleGeneral data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataMotocycleGeneral getData() {
        return data;
    }
}
