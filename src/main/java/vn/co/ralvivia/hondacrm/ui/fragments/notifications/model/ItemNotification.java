/*
 * Holds one notification as read by Gson, with each annotated field filled from the JSON key named
 * in its SerializedName. Nested category, data, type and message objects come from their own
 * classes, and times stay as the strings sent. isSelected is screen-only state set through
 * setSelected.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemNotification {

    @SerializedName("category")
    @Expose
    private CategoryNotification categoryNotification;

    @SerializedName("data")
    @Expose
    private DataNotification data;

    @SerializedName("range_key")
    @Expose
    private String rangeKey;

    @SerializedName("notifiable_type")
    @Expose
    private NotificationType notifiableType;

    @SerializedName("read_at")
    @Expose
    private String readAt;

    @SerializedName("message")
    @Expose
    private MessageNotication message;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Has no SerializedName or Expose, so a Gson set to need Expose skips it; it starts at 0.
     */
    private int isSelected;


    /**
     * The empty constructor lets Gson create the object before filling its fields.
     */
    public ItemNotification() {

    }

    public String getRangeKey() {
        return rangeKey;
    }

    public void setRangeKey(String rangeKey) {
        this.rangeKey = rangeKey;
    }

    public NotificationType getNotifiableType() {
        return notifiableType;
    }

    public void setNotifiableType(NotificationType notifiableType) {
        this.notifiableType = notifiableType;
    }

    public DataNotification getData() {
        return data;
    }

    public void setData(DataNotification data) {
        this.data = data;
    }

    /**
     * Returns the raw read_at string, or null when the key was absent from the JSON.
     */
    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public MessageNotication getMessage() {
        return message;
    }

    public void setMessage(MessageNotication message) {
        this.message = message;
    }

    public void setCategoryNotification(CategoryNotification categoryNotification) {
        this.categoryNotification = categoryNotification;
    }

    public CategoryNotification getCategoryNotification() {
        return categoryNotification;
    }

    /**
     * Returns an int, not a boolean, so callers compare it with numbers such as 0.
     */
    public int isSelected() {
        return isSelected;
    }

    public void setSelected(int selected) {
        isSelected = selected;
    }
}
