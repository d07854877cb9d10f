package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("seo_keyword")
    @Expose
    private String seoKeyword;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private String image;
    private boolean chose;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public boolean getChose() {
        return chose;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
