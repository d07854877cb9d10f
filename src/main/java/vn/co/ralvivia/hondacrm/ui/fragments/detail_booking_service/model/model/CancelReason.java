/*
 * Gson-mapped cancel reason: an id, Vietnamese and English names and a separate free-text reason,
 * each bound to its snake_case JSON key and read or written through plain getters and setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelReason {

    /**
     * This is an Integer, so it is null when the key is absent, and unboxing it to int then
     * throws.
     */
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
     * This is read from its own key; nothing in this class ties it to cancelId or clears it when
     * the id changes.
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
