/*
 * Maps a JSON reply of a code, a message and a SurveySmall under data; getData returns null when
 * data is absent or null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectSurveySmall {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private SurveySmall data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SurveySmall getData() {
        return data;
    }
}
