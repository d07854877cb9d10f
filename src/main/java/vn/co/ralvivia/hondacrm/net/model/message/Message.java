/*
 * Holds one message record as Gson maps it from JSON keys, and lets Android pass it between
 * components by flattening it into a Parcel. The Parcel constructor and writeToParcel form a pair:
 * they walk the same fields in the same order, so the reader consumes exactly the bytes the writer
 * produced. CREATOR is the entry point Android calls to rebuild an instance. Nullable Integer
 * fields travel as a presence byte, followed by the int only when it is present. String fields
 * rely on Parcel's own null handling, and the five Object-typed fields are not parcelled at all.
 */
package vn.co.ralvivia.hondacrm.net.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message implements Parcelable {

    /**
     * Boxed, so a missing or null id key stays null instead of becoming 0; the parcel code writes
     * a presence byte for it for the same reason.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("feature_image")
    @Expose
    private String featureImage;
    @SerializedName("relate_vehicle")
    @Expose
    private String relateVehicle;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("like_number")
    @Expose
    private Integer likeNumber;
    @SerializedName("view")
    @Expose
    private Integer view;
    @SerializedName("promotion_code")
    @Expose
    private String promotionCode;
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("share_number")
    @Expose
    private Integer shareNumber;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("describe_en")
    @Expose
    private String describeEn;
    @SerializedName("describe_vi")
    @Expose
    private String describeVi;
    /**
     * createdAt, updatedAt and notificationTime are set by Gson, by their setters or from a
     * parcel, but never by the long constructor.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("notification_time")
    @Expose
    private String notificationTime;

    /**
     * The five fields from here down are typed Object. With Gson's default settings they receive
     * whatever JSON type arrives: a String, a Double for any number (a dealer_id of 5 arrives as
     * 5.0), a Boolean, a map or a list. Callers must check the runtime type before casting. None
     * of the five is written to or read from the parcel, so an unparcelled copy holds null in
     * each.
     */
    @SerializedName("published_at")
    @Expose
    private Object publishedAt;
    @SerializedName("dealer_id")
    @Expose
    private Object dealerId;
    @SerializedName("survey_mini_id")
    @Expose
    private Object surveyMiniId;
    @SerializedName("enable_comment")
    @Expose
    private Object enableComment;
    @SerializedName("number_expired")
    @Expose
    private Object numberExpired;

    // Local selection flag; not written to the parcel.
    private boolean isChose;

    public Message() {
    }

    /**
     * Sets twenty-two fields, taking its parameters in an order that differs from the field order;
     * createdAt, updatedAt and notificationTime stay null and isChose stays false.
     */
    public Message(Integer id, String title, String content, String featureImage, String relateVehicle, Object publishedAt, String finishedAt, Integer status, Object dealerId, Object surveyMiniId, Integer likeNumber, Integer view, Object enableComment, Object numberExpired, String promotionCode, String startedAt, String startTime, String endTime, Integer shareNumber, String titleEn, String describeEn, String describeVi) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.featureImage = featureImage;
        this.relateVehicle = relateVehicle;
        this.publishedAt = publishedAt;
        this.finishedAt = finishedAt;
        this.status = status;
        this.dealerId = dealerId;
        this.surveyMiniId = surveyMiniId;
        this.likeNumber = likeNumber;
        this.view = view;
        this.enableComment = enableComment;
        this.numberExpired = numberExpired;
        this.promotionCode = promotionCode;
        this.startedAt = startedAt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shareNumber = shareNumber;
        this.titleEn = titleEn;
        this.describeEn = describeEn;
        this.describeVi = describeVi;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a read without the matching write shifts every later value onto the wrong field,
     * or runs past the end of the data.
     */
    protected Message(Parcel in) {
        // Presence byte: 0 means the writer had null and wrote no int; any other value means an
        // int follows. For id = 7 the parcel holds byte 1 then int 7. For id = null it holds only
        // byte 0, and the next read is title's string.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        content = in.readString();
        featureImage = in.readString();
        relateVehicle = in.readString();
        finishedAt = in.readString();
        // Same presence-byte scheme as id, repeated for status, likeNumber, view and shareNumber.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            likeNumber = null;
        } else {
            likeNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            view = null;
        } else {
            view = in.readInt();
        }
        promotionCode = in.readString();
        startedAt = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        if (in.readByte() == 0) {
            shareNumber = null;
        } else {
            shareNumber = in.readInt();
        }
        titleEn = in.readString();
        describeEn = in.readString();
        describeVi = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        notificationTime = in.readString();
    }

    /**
     * Android looks this public static field up by name to rebuild a Message from a Parcel, for
     * example when it is read back out of a Bundle or Intent extra.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            // Used when a Message[] is unmarshalled; returns an array of nulls that the caller
            // fills.
            return new Message[size];
        }
    };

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public void setFeatureImage(String featureImage) {
        this.featureImage = featureImage;
    }

    public String getRelateVehicle() {
        return relateVehicle;
    }

    public void setRelateVehicle(String relateVehicle) {
        this.relateVehicle = relateVehicle;
    }

    /**
     * Returns whatever runtime type Gson produced for published_at, so callers must test it before
     * casting.
     */
    public Object getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(Object publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getDealerId() {
        return dealerId;
    }

    public void setDealerId(Object dealerId) {
        this.dealerId = dealerId;
    }

    public Object getSurveyMiniId() {
        return surveyMiniId;
    }

    public void setSurveyMiniId(Object surveyMiniId) {
        this.surveyMiniId = surveyMiniId;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Object getEnableComment() {
        return enableComment;
    }

    public void setEnableComment(Object enableComment) {
        this.enableComment = enableComment;
    }

    public Object getNumberExpired() {
        return numberExpired;
    }

    public void setNumberExpired(Object numberExpired) {
        this.numberExpired = numberExpired;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(Integer shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getDescribeEn() {
        return describeEn;
    }

    public void setDescribeEn(String describeEn) {
        this.describeEn = describeEn;
    }

    public String getDescribeVi() {
        return describeVi;
    }

    public void setDescribeVi(String describeVi) {
        this.describeVi = describeVi;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written either as byte 0 alone or as byte 1 plus its int,
        // because writeInt takes a primitive and unboxing a null would throw a
        // NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null and readString gives it back as null, so String fields need no
        // presence byte.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(featureImage);
        dest.writeString(relateVehicle);
        dest.writeString(finishedAt);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (likeNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likeNumber);
        }
        if (view == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(view);
        }
        dest.writeString(promotionCode);
        dest.writeString(startedAt);
        dest.writeString(startTime);
        dest.writeString(endTime);
        if (shareNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shareNumber);
        }
        dest.writeString(titleEn);
        dest.writeString(describeEn);
        dest.writeString(describeVi);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(notificationTime);
    }
}
