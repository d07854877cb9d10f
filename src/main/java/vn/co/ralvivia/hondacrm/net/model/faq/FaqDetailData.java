/*
 * Holds one FAQ entry with English and Vietnamese question and answer texts, counters and the
 * current user's helpful and unhelpful marks. Gson fills it, and it is Serializable so it can be
 * passed as a whole. Most fields are nullable wrappers passed through unchanged. The two mark
 * flags are stored as the JSON's integers but exposed only as booleans.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Duplicates quiets the IDE warning about the field and accessor layout shared with SearchItem,
 * and unused covers accessors the IDE reports as unreferenced.
 */
@SuppressWarnings({"Duplicates", "unused"})
public class FaqDetailData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question_en")
    @Expose
    private String questionEn;
    @SerializedName("question_vi")
    @Expose
    private String questionVi;
    @SerializedName("answer_en")
    @Expose
    private String answerEn;
    @SerializedName("answer_vi")
    @Expose
    private String answerVi;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("view")
    @Expose
    private Integer view;
    // These Integer values are separate from the is_helpfull and is_unhelpfull flags below. The
    // boolean setters change only the flags, so any number kept here is not updated with them.
    @SerializedName("helpfull")
    @Expose
    private Integer helpfull;
    @SerializedName("unhelpfull")
    @Expose
    private Integer unhelpfull;
    @SerializedName("is_published")
    @Expose
    private Integer isPublished;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("icon")
    @Expose
    private String icon;

    // A primitive int, so a missing or null is_helpfull leaves 0, which getIsHelpfull reads as
    // false.
    @SerializedName("is_helpfull")
    @Expose
    private int isHelpfull;

    @SerializedName("is_unhelpfull")
    @Expose
    private int isUnhelpfull;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuestionEn() {
        return questionEn;
    }

    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    public String getQuestionVi() {
        return questionVi;
    }

    public void setQuestionVi(String questionVi) {
        this.questionVi = questionVi;
    }

    public String getAnswerEn() {
        return answerEn;
    }

    public void setAnswerEn(String answerEn) {
        this.answerEn = answerEn;
    }

    public String getAnswerVi() {
        return answerVi;
    }

    public void setAnswerVi(String answerVi) {
        this.answerVi = answerVi;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Integer getHelpfull() {
        return helpfull;
    }

    public void setHelpfull(Integer helpfull) {
        this.helpfull = helpfull;
    }

    public Integer getUnhelpfull() {
        return unhelpfull;
    }

    public void setUnhelpfull(Integer unhelpfull) {
        this.unhelpfull = unhelpfull;
    }

    public Integer getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Integer isPublished) {
        this.isPublished = isPublished;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    // Only exactly 1 counts as true; 0, 2 or -1 all give false.
    public boolean getIsHelpfull() {
        return isHelpfull == 1;
    }

    // Maps true to 1 and false to 0, so Gson writes the flag back in the same integer form it
    // read.
    public void setIsHelpfull(boolean helpfull) {
        isHelpfull = helpfull ? 1 : 0;
    }

    public boolean getIsUnhelpfull() {
        return isUnhelpfull == 1;
    }

    // Works like setIsHelpfull; setting one flag does not clear the other, so both can be 1
    // together.
    public void setIsUnhelpfull(boolean unhelpfull) {
        isUnhelpfull = unhelpfull ? 1 : 0;
    }
}
