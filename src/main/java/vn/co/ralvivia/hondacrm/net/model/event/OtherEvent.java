/*
 * Holds one event entry that Gson fills from the JSON keys id, image and title. The getters and
 * setters pass values through without checks, so a field stays null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEvent {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Gson fills this from the JSON key image, which does not match the field name.
     */
    @SerializedName("image")
    @Expose
    private String keyVisualImage;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
