/*
 * Gson model of a dealer holiday response: a numeric code, a message and a list of integers under
 * "data". It has no setters, so its values come from parsing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectDealerHoliday {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Integer> getData() {
        return data;
    }
}
