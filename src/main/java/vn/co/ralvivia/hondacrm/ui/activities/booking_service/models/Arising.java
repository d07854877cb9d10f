/*
 * Carries the arising block of a booking as Gson reads it from JSON: a list of job services, a
 * status and an id. Each value is matched to its snake_case JSON key by @SerializedName.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Arising {

    /**
     * Starts null and stays null when the JSON has no such key, so callers must check it before
     * iterating.
     */
    @SerializedName("arising_job_service")
    @Expose
    private List<ArisingJobService> arisingJobService = null;

    @SerializedName("arising_status")
    @Expose
    private Integer arisingStatus;

    public Integer getArisingId() {
        return arisingId;
    }

    public void setArisingId(Integer arisingId) {
        this.arisingId = arisingId;
    }

    @SerializedName("arising_id")
    @Expose
    private Integer arisingId;

    public List<ArisingJobService> getArisingJobService() {
        return arisingJobService;
    }

    public void setArisingJobService(List<ArisingJobService> arisingJobService) {
        this.arisingJobService = arisingJobService;
    }

    public Integer getArisingStatus() {
        return arisingStatus;
    }

    public void setArisingStatus(Integer arisingStatus) {
        this.arisingStatus = arisingStatus;
    }

}
