/*
 * Holds one FAQ search result that Gson fills and that is Serializable. Each of the four text
 * getters returns its main field unless that field is null or empty, and in that case returns the
 * matching original_ field. Callers therefore see the original text when the main key is missing
 * or blank. Setters store values as given, and the fallback is applied only when reading.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quiets the IDE duplicate-code warning for the layout shared with FaqDetailData.
 */
@SuppressWarnings("Duplicates")
public class SearchItem implements Serializable{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question_en")
    @Expose
    private String questionEn;
    /**
     * Fallback that getQuestionEn uses when question_en is null or empty. It has a setter but no
     * getter of its own.
     */
    @SerializedName("original_question_en")
    @Expose
    private String original_question_en;
    @SerializedName("original_question_vi")
    @Expose
    private String original_question_vi;
    @SerializedName("question_vi")
    @Expose
    private String questionVi;
    @SerializedName("answer_en")
    @Expose
    private String answerEn;
    @SerializedName("answer_vi")
    @Expose
    private String answerVi;
    /**
     * The answer fallbacks work the same way for getAnswerEn and getAnswerVi.
     */
    @SerializedName("original_answer_en")
    @Expose
    private String original_answer_en;
    @SerializedName("original_answer_vi")
    @Expose
    private String original_answer_vi;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("view")
    @Expose
    private Integer view;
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
    /**
     * Unlike in FaqDetailData, these flags stay nullable Integers and are returned raw, so null
     * and values other than 0 or 1 reach callers unchanged.
     */
    @SerializedName("is_helpfull")
    @Expose
    private Integer isHelpfull;
    @SerializedName("is_unhelpfull")
    @Expose
    private Integer isUnhelpfull;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuestionEn() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both use the
        // fallback, but a string of only spaces does not. Example: questionEn "" with
        // original_question_en "Q" returns "Q".
        if (TextUtils.isEmpty(questionEn)) {
            // The fallback may be null as well, so callers can still get null.
            return original_question_en;
        } else return questionEn;
    }

    /**
     * Sets only the main text. Setting it to null or "" later makes getQuestionEn return the
     * original again.
     */
    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    public String getQuestionVi() {
        // Same rule as getQuestionEn, applied to the Vietnamese question pair.
        if (TextUtils.isEmpty(questionVi)) {
            return original_question_vi;
        } else return questionVi;
    }

    public void setQuestionVi(String questionVi) {
        this.questionVi = questionVi;
    }

    public String getAnswerEn() {
        // Same fallback, applied to the English answer.
        if (TextUtils.isEmpty(answerEn)) {
            return original_answer_en;
        } else return answerEn;
    }

    public void setAnswerEn(String answerEn) {
        this.answerEn = answerEn;
    }

    public String getAnswerVi() {
        // Same fallback, applied to the Vietnamese answer.
        if (TextUtils.isEmpty(answerVi)) {
            return original_answer_vi;
        } else return answerVi;
    }

    /**
     * The four original setters fill the values the getters return when the main text is null or
     * empty.
     */
    public void setOriginal_question_vi(String original_question_vi) {
        this.original_question_vi = original_question_vi;
    }

    public void setOriginal_question_en(String original_question_en) {
        this.original_question_en = original_question_en;
    }

    public void setOriginal_answer_en(String original_answer_en) {
        this.original_answer_en = original_answer_en;
    }

    public void setOriginal_answer_vi(String original_answer_vi) {
        this.original_answer_vi = original_answer_vi;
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

    /**
     * Returns the raw value with no boolean mapping, so callers must handle null themselves.
     */
    public Integer getIsHelpfull() {
        return isHelpfull;
    }

    public void setIsHelpfull(Integer isHelpfull) {
        this.isHelpfull = isHelpfull;
    }

    public Integer getIsUnhelpfull() {
        return isUnhelpfull;
    }

    public void setIsUnhelpfull(Integer isUnhelpfull) {
        this.isUnhelpfull = isUnhelpfull;
    }

    @Override
    public String toString() {
        // Prints only id, categoryId and the two timestamps; text, counters and flags are left
        // out.
        return "SearchItem{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
