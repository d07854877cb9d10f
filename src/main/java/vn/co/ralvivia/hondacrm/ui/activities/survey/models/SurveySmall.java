/*
 * Maps the questions array of a survey reply into Question objects; the list is null when the key
 * is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveySmall {

    @SerializedName("questions")
    @Expose
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }
}
