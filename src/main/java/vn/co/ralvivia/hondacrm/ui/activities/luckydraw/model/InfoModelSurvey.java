/*
 * One survey with its id and type. Its questions sit one level down, in the "data" list of the
 * Questions object under "questions".
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModelSurvey {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("questions")
    @Expose
    private Questions questions;

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Questions getQuestions() {
        return questions;
    }
}
