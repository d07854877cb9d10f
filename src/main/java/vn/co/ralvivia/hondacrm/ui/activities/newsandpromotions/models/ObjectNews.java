/*
 * Gson model of a single-item reply envelope: unlike the list envelope, "data" here is one
 * NewPromaotion object. code is an int and reads 0 when absent, and getData returns null when
 * "data" is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;

public class ObjectNews {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private NewPromaotion data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public NewPromaotion getData() {
        return data;
    }
}
