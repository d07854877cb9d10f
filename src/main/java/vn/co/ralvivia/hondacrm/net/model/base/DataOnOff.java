/*
 * Gson model holding a single on/off status read from tracking_event_appsflyer_status.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOnOff {
    @SerializedName("tracking_event_appsflyer_status")
    @Expose
    private Integer trackingEventAppsflyerStatus;

    public Integer getTrackingEventAppsflyerStatus() {
        return trackingEventAppsflyerStatus;
    }

    public void setTrackingEventAppsflyerStatus(Integer trackingEventAppsflyerStatus) {
        this.trackingEventAppsflyerStatus = trackingEventAppsflyerStatus;
    }
}
