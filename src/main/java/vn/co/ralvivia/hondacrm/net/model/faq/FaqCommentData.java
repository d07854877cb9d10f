/*
 * Holds one comment on a FAQ entry as Gson reads it and exposes it through read-only getters. The
 * timestamps stay as raw strings.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqCommentData {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("customer_id")
    @Expose
    private String customerId;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * A primitive int, so a missing or null faq_id leaves 0 instead of null, unlike the Integer
     * id.
     */
    @SerializedName("faq_id")
    @Expose
    private int faqId;

    /**
     * Kept as text; any date parsing is left to callers.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getComment() {
        return comment;
    }

    public int getFaqId() {
        return faqId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
