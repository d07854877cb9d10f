/*
 * Holds one answer of a survey question as mapped from JSON by Gson's annotations: its id, its
 * survey_question_id and its text, read through getters only.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("survey_question_id")
    @Expose
    private Integer surveyQuestionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    public Integer getId() {
        return id;
    }

    public Integer getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public String getAnswer() {
        return answer;
    }
}
