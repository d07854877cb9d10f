/*
 * Models a promotion entry decoded by Gson, carrying dealer details, location, limits and a usage
 * flag. Being Parcelable, it can be written to and rebuilt from an Android Parcel. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order, so both lists must change together. Each boxed number and the
 * Boolean is nullable, so it is preceded by a marker byte that tells the reader whether a value
 * follows.
 */
package vn.co.ralvivia.hondacrm.net.model.promotionnew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    @SerializedName("feature_image")
    @Expose
    private String featureImage;
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("promotion_id")
    @Expose
    private Integer promotionId;
    /**
     * Longitude, latitude and distance are boxed Double, so a missing coordinate stays null rather
     * than 0.0. Unboxing one without a check throws NullPointerException.
     */
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("user_follow")
    @Expose
    private Integer userFollow;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("dealer_type")
    @Expose
    private String dealerType;
    @SerializedName("allow_booking")
    @Expose
    private Integer allowBooking;
    @SerializedName("number_expired")
    @Expose
    private Integer numberExpired;
    @SerializedName("reach_limit")
    @Expose
    private Integer reachLimit;
    /**
     * This flag has three states (null, true or false), and the Parcel code keeps all three apart.
     */
    @SerializedName("has_been_used")
    @Expose
    private Boolean hasBeenUsed;

    private String idmarker;

    public Boolean getHasBeenUsed() {
        return hasBeenUsed;
    }

    public void setHasBeenUsed(Boolean hasBeenUsed) {
        this.hasBeenUsed = hasBeenUsed;
    }

    public Integer getReachLimit() {
        return reachLimit;
    }

    public void setReachLimit(Integer reachLimit) {
        this.reachLimit = reachLimit;
    }

    public Integer getAllowBooking() {
        return allowBooking;
    }

    public void setAllowBooking(Integer allowBooking) {
        this.allowBooking = allowBooking;
    }

    public String getIdmarker() {
        return idmarker;
    }

    public void setIdmarker(String idmarker) {
        this.idmarker = idmarker;
    }

    /**
     * Leaves every field null. Gson can use this constructor when decoding.
     */
    public Promotion() {

    }

    /**
     * Sets only the title, so every other getter returns null until set.
     */
    public Promotion(String title) {
        this.title = title;
    }

    /**
     * Fills the eleven listed fields. Phone, address, startedAt, dealerType, the limits,
     * hasBeenUsed and idmarker stay null.
     */
    public Promotion(String title, String dealerName, String publishedAt, String finishedAt, String featureImage,
                     String dealerId, Integer promotionId, Double longitude, Double latitude, Double distance, Integer userFollow) {
        this.title = title;
        this.dealerName = dealerName;
        this.publishedAt = publishedAt;
        this.finishedAt = finishedAt;
        this.featureImage = featureImage;
        this.dealerId = dealerId;
        this.promotionId = promotionId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.userFollow = userFollow;
    }

    /**
     * Same as the eleven-argument form plus phone. The remaining fields still start as null.
     */
    public Promotion(String title, String dealerName, String publishedAt, String finishedAt, String featureImage,
                     String dealerId, Integer promotionId, Double longitude, Double latitude, Double distance, Integer userFollow
            , String phone) {
        this.title = title;
        this.dealerName = dealerName;
        this.publishedAt = publishedAt;
        this.finishedAt = finishedAt;
        this.featureImage = featureImage;
        this.dealerId = dealerId;
        this.promotionId = promotionId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.userFollow = userFollow;
        this.phone = phone;
    }

    public Integer getNumberExpired() {
        return numberExpired;
    }

    public void setNumberExpired(Integer numberExpired) {
        this.numberExpired = numberExpired;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }


    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public void setFeatureImage(String featureImage) {
        this.featureImage = featureImage;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(Integer userFollow) {
        this.userFollow = userFollow;
    }

    /**
     * The reads must follow writeToParcel step for step, because a Parcel has no field names. A
     * single read out of order shifts every later value into the wrong field.
     */
    protected Promotion(Parcel in) {
        title = in.readString();
        dealerName = in.readString();
        publishedAt = in.readString();
        finishedAt = in.readString();
        featureImage = in.readString();
        dealerId = in.readString();
        // A marker byte of 0 means the writer had null and no value follows. Any other byte means
        // an int comes next. Skipping the marker check would consume the next field's bytes.
        if (in.readByte() == 0) {
            promotionId = null;
        } else {
            promotionId = in.readInt();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            userFollow = null;
        } else {
            userFollow = in.readInt();
        }
        phone = in.readString();
        address = in.readString();
        startedAt = in.readString();
        dealerType = in.readString();
        if (in.readByte() == 0) {
            allowBooking = null;
        } else {
            allowBooking = in.readInt();
        }
        if (in.readByte() == 0) {
            numberExpired = null;
        } else {
            numberExpired = in.readInt();
        }
        // idmarker is read between numberExpired and reachLimit because writeToParcel writes it at
        // that position.
        idmarker = in.readString();
        if (in.readByte() == 0) {
            reachLimit = null;
        } else {
            reachLimit = in.readInt();
        }
        // Decodes the tri-state flag: 0 gives null, 1 gives true, and any other byte gives false.
        // For example, a stored 2 fails both tests and yields false.
        byte tmpHasBeenUsed = in.readByte();
        hasBeenUsed = tmpHasBeenUsed == 0 ? null : tmpHasBeenUsed == 1;
    }

    /**
     * Writes strings directly, since Parcel.writeString accepts null. Every nullable number is
     * written as a marker byte of 0, or as 1 followed by the value. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(dealerName);
        dest.writeString(publishedAt);
        dest.writeString(finishedAt);
        dest.writeString(featureImage);
        dest.writeString(dealerId);
        // promotionId 42 is written as byte 1 then int 42, and a null id as the single byte 0. The
        // reader mirrors this.
        if (promotionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promotionId);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (userFollow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userFollow);
        }
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(startedAt);
        dest.writeString(dealerType);
        if (allowBooking == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allowBooking);
        }
        if (numberExpired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberExpired);
        }
        // Written here, between numberExpired and reachLimit, to match the read order in the
        // Parcel constructor.
        dest.writeString(idmarker);
        if (reachLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reachLimit);
        }
        // Encodes null as 0, true as 1 and false as 2. False cannot share 0 with null, so a false
        // flag survives the round trip instead of coming back as null.
        dest.writeByte((byte) (hasBeenUsed == null ? 0 : hasBeenUsed ? 1 : 2));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this exact static field name to rebuild Promotion objects from a Parcel.
     * Each call to createFromParcel runs the Parcel constructor.
     */
    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
