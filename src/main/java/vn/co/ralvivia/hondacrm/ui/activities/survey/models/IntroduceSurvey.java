/*
 * Maps a JSON reply holding a numeric code, a message, an errorCode string and the Survey under
 * data. There are no setters, so Gson fills the fields; code reads 0 when the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntroduceSurvey {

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
    private Survey data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Survey getData() {
        return data;
    }
}
