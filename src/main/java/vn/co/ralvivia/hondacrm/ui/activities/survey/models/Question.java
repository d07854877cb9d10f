/*
 * Maps one survey question from JSON: its id, its text, the answer_multi value as an int, and its
 * Answer list. id and answers are object types, so either stays null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer_multi")
    @Expose
    private int answerMulti;

    @SerializedName("answers")
    @Expose
    private List<Answer> answers;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswerMulti() {
        return answerMulti;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
