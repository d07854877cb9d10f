/*
 * Gson model of a survey reply envelope in which the surveys sit one level down, under
 * data.surveys. Callers reach them through getData().getSurveys().
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSurvey {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Holds the inner "surveys" object. getSurveys returns null when that key is absent, and
     * getData is null when "data" is absent, so both need checking.
     */
    public static class Data {

        @SerializedName("surveys")
        @Expose
        private Surveys surveys;

        public Surveys getSurveys() {
            return surveys;
        }
    }
}
