/*
 * One survey question: its id, its text, the answer_multi value and the nested Answers object
 * under "answers". The boxed types leave a missing key as null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataQuestion {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer_multi")
    @Expose
    private Integer answerMulti;

    @SerializedName("answers")
    @Expose
    private Answers answers;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getAnswerMulti() {
        return answerMulti;
    }

    public Answers getAnswers() {
        return answers;
    }
}
