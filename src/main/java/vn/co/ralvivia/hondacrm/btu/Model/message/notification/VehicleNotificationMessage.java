package vn.co.ralvivia.hondacrm.btu.Model.message.notification;

/**
 * A text for the motorbike's meter, shown for displayTime seconds (0: the meter's own default).
 */
public class VehicleNotificationMessage {
    private final String message;
    private long displayTime;

    public VehicleNotificationMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }
}
