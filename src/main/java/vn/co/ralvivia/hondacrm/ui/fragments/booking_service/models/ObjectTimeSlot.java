/*
 * Gson model of a response with a numeric code, a message, an error code string and a list of
 * TimeSlot entries under "data". The fields have only getters and are filled by parsing. @Expose
 * lets setups that skip unexposed fields still read them.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectTimeSlot {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("data")
    @Expose
    private List<TimeSlot> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<TimeSlot> getData() {
        return data;
    }
}
