/*
 * One answer option of a survey question, with the id and text read from JSON.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAnswers {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * The only field without Gson annotations and the only one with a setter; it is null until
     * setCheck is called.
     */
    private Boolean check;

    public Integer getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
