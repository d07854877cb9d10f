/*
 * Gson-mapped holder for one arising record: an id, a status code and a list of job services, each
 * bound to a snake_case JSON key and read or written through plain getters and setters with no
 * checks.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Arising {

    @SerializedName("arising_id")
    @Expose
    private Integer arisingId;
    @SerializedName("arising_job_service")
    @Expose
    private List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ArisingJobService> arisingJobService = null;
    @SerializedName("arising_status")
    @Expose
    private Integer arisingStatus;

    public Integer getArisingId() {
        return arisingId;
    }

    public void setArisingId(Integer arisingId) {
        this.arisingId = arisingId;
    }

    public List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ArisingJobService> getArisingJobService() {
        return arisingJobService;
    }

    public void setArisingJobService(List<vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ArisingJobService> arisingJobService) {
        this.arisingJobService = arisingJobService;
    }

    public Integer getArisingStatus() {
        return arisingStatus;
    }

    public void setArisingStatus(Integer arisingStatus) {
        this.arisingStatus = arisingStatus;
    }
}
