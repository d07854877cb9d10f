/*
 * Holds a booking's cancel reason as Gson reads it: a numeric id, Vietnamese and English names,
 * and a free-text other reason, each tied to its JSON key by @SerializedName. All fields are boxed
 * or String, so any key absent from the JSON leaves its field null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelReason {

    @SerializedName("cancel_id")
    @Expose
    private Integer cancelId;
    @SerializedName("cancel_name_vi")
    @Expose
    private String cancelNameVi;
    @SerializedName("cancel_name_en")
    @Expose
    private String cancelNameEn;

    /**
     * Stored independently of cancelId and the two names; nothing in this class links or checks
     * them against each other.
     */
    @SerializedName("other_cancel_reason")
    @Expose
    private String otherCancelReason;

    public Integer getCancelId() {
        return cancelId;
    }

    public void setCancelId(Integer cancelId) {
        this.cancelId = cancelId;
    }

    public String getCancelNameVi() {
        return cancelNameVi;
    }

    public void setCancelNameVi(String cancelNameVi) {
        this.cancelNameVi = cancelNameVi;
    }

    public String getCancelNameEn() {
        return cancelNameEn;
    }

    public void setCancelNameEn(String cancelNameEn) {
        this.cancelNameEn = cancelNameEn;
    }

    public String getOtherCancelReason() {
        return otherCancelReason;
    }

    public void setOtherCancelReason(String otherCancelReason) {
        this.otherCancelReason = otherCancelReason;
    }

}
