/*
 * Gson-mapped notification setting that pairs a scenario number with a status.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingNotification {
    @Expose
    @SerializedName("scenario")
    private Integer scenario;
    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getScenario() {
        return scenario;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Requires a non-null status: unboxing null, as from a missing JSON key, throws
     * NullPointerException. Only 1 counts as on.
     */
    public boolean isOn(){
        return status == 1;
    }
}
