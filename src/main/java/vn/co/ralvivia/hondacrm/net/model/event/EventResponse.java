/*
 * Envelope of the event detail reply; getData returns null when the data key is missing, so
 * callers check before use.
 */
package vn.co.ralvivia.hondacrm.net.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to detail-event: the event under "data".
 */
public class EventResponse {
    @SerializedName("data")
    @Expose
    private EventDetail data;

    public EventDetail getData() {
        return data;
    }

    public void setData(EventDetail data) {
        this.data = data;
    }
}
