/*
 * Holds a scheduled notification scenario as read by Gson: its notifiable type, a numeric type, a
 * message and the schedule time, each filled from the JSON key in its SerializedName. Times stay
 * as the strings sent.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScenarioNotification {

    @SerializedName("notifiable_type")
    @Expose
    private NotificationType notifiableType;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("message")
    @Expose
    private MessageNotication message;

    @SerializedName("schedule_time")
    @Expose
    private String scheduleTime;

    public MessageNotication getMessage() {
        return message;
    }

    public void setMessage(MessageNotication message) {
        this.message = message;
    }

    /**
     * Returns schedule_time exactly as sent, without parsing it.
     */
    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public NotificationType getNotifiableType() {
        return notifiableType;
    }

    public void setNotifiableType(NotificationType notifiableType) {
        this.notifiableType = notifiableType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
