/*
 * Holds one promotion entry: Gson fills the annotated fields from the JSON keys named in
 * SerializedName, and the class implements Parcelable so an instance can be written to and rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor walk the fields in exactly the same
 * order, writing each String directly and each boxed number as a presence byte followed by its
 * value. Beyond that the class is plain getters and setters with no checks, and every numeric
 * field is boxed and may be null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.community.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("dealer_name")
    private String dealerName;

    @Expose
    @SerializedName("published_at")
    private String publishedAt;

    @Expose
    @SerializedName("finished_at")
    private String finishedAt;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("feature_image")
    private String featureImage;

    @Expose
    @SerializedName("dealer_id")
    private String dealerId;

    @Expose
    @SerializedName("promotion_id")
    private Integer promotionId;

    @Expose
    @SerializedName("distance")
    private Double distance;

    @Expose
    @SerializedName("user_follow")
    private Integer userFollow;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("started_at")
    private String startedAt;

    @Expose
    @SerializedName("reach_limit")
    private Integer reachLimit;

    /**
     * allowBooking and numberExpired carry no Expose or SerializedName annotation, unlike the
     * other fields, yet they are still copied through the parcel and can be set through their
     * setters.
     */
    private Integer allowBooking;

    private Integer numberExpired;

    /**
     * The field keeps the underscore name of its JSON key, and its getter and setter follow that
     * name.
     */
    @Expose
    @SerializedName("is_not_expired")
    private Integer is_not_expired;

    @Expose
    @SerializedName("promotion_type")
    private Integer promotionType;

    @Expose
    @SerializedName("allow_view_test_drive")
    private Integer allowViewTestDrive;

    @Expose
    @SerializedName("product_id")
    private Integer productID;

    @Expose
    @SerializedName("product_type")
    private Integer productType;

    @Expose
    @SerializedName("product_name")
    private String productName;

    @Expose
    @SerializedName("allow_use_promotion")
    private Integer allowUsePromotion;

    /**
     * Leaves every field null; Gson can use this constructor before filling fields from JSON.
     */
    public Item() {
    }

    /**
     * Sets only the first twelve fields; reachLimit, allowBooking, numberExpired, is_not_expired,
     * promotionType, allowViewTestDrive, productID, productType, productName and allowUsePromotion
     * stay null.
     */
    public Item(String title, String dealerName, String publishedAt, String finishedAt, String phone, String featureImage, String dealerId, Integer promotionId, Double distance, Integer userFollow, String address, String startedAt) {
        this.title = title;
        this.dealerName = dealerName;
        this.publishedAt = publishedAt;
        this.finishedAt = finishedAt;
        this.phone = phone;
        this.featureImage = featureImage;
        this.dealerId = dealerId;
        this.promotionId = promotionId;
        this.distance = distance;
        this.userFollow = userFollow;
        this.address = address;
        this.startedAt = startedAt;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reading one out of place would shift
     * every later read onto the wrong bytes. Strings are read directly, since the Parcel string
     * methods carry null themselves.
     */
    protected Item(Parcel in) {
        title = in.readString();
        dealerName = in.readString();
        publishedAt = in.readString();
        finishedAt = in.readString();
        phone = in.readString();
        featureImage = in.readString();
        dealerId = in.readString();
        // A flag byte of 0 means the writer had null and no value follows; any other byte means an
        // int follows, or a double for distance. Example: a null promotionId takes only the byte
        // 0, while a value of 7 takes the byte 1 and then the int 7.
        if (in.readByte() == 0) {
            promotionId = null;
        } else {
            promotionId = in.readInt();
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
        // address and startedAt come after the first three numeric fields, matching their place in
        // writeToParcel.
        address = in.readString();
        startedAt = in.readString();
        if (in.readByte() == 0) {
            reachLimit = null;
        } else {
            reachLimit = in.readInt();
        }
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
        if (in.readByte() == 0) {
            is_not_expired = null;
        } else {
            is_not_expired = in.readInt();
        }
        if (in.readByte() == 0) {
            promotionType = null;
        } else {
            promotionType = in.readInt();
        }
        if (in.readByte() == 0) {
            allowViewTestDrive = null;
        } else {
            allowViewTestDrive = in.readInt();
        }
        if (in.readByte() == 0) {
            productID = null;
        } else {
            productID = in.readInt();
        }
        if (in.readByte() == 0) {
            productType = null;
        } else {
            productType = in.readInt();
        }
        // productName is the only String among the later fields and sits between productType and
        // allowUsePromotion in both methods.
        productName = in.readString();
        if (in.readByte() == 0) {
            allowUsePromotion = null;
        } else {
            allowUsePromotion = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(dealerName);
        dest.writeString(publishedAt);
        dest.writeString(finishedAt);
        dest.writeString(phone);
        dest.writeString(featureImage);
        dest.writeString(dealerId);
        // A null boxed number cannot be passed to writeInt, because unboxing it would throw, so
        // each gets a presence byte: 0 alone for null, 1 followed by the value otherwise.
        if (promotionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promotionId);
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
        dest.writeString(address);
        dest.writeString(startedAt);
        if (reachLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reachLimit);
        }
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
        if (is_not_expired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_not_expired);
        }
        if (promotionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promotionType);
        }
        if (allowViewTestDrive == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allowViewTestDrive);
        }
        if (productID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productID);
        }
        if (productType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productType);
        }
        dest.writeString(productName);
        if (allowUsePromotion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allowUsePromotion);
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild Items from a Parcel; createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    /**
     * Returns the boxed value as stored, which is null when the JSON or parcel had no value;
     * callers must check it before unboxing.
     */
    public Integer getIs_not_expired() {
        return is_not_expired;
    }

    public void setIs_not_expired(Integer is_not_expired) {
        this.is_not_expired = is_not_expired;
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

    public Integer getNumberExpired() {
        return numberExpired;
    }

    public void setNumberExpired(Integer numberExpired) {
        this.numberExpired = numberExpired;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * distance is the only Double field and the only one the parcel code writes with writeDouble.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getAllowViewTestDrive() {
        return allowViewTestDrive;
    }

    public void setAllowViewTestDrive(Integer allowViewTestDrive) {
        this.allowViewTestDrive = allowViewTestDrive;
    }

    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Like every numeric getter, this returns null when no value was set, since the field is never
     * given a default.
     */
    public Integer getAllowUsePromotion() {
        return allowUsePromotion;
    }

    public void setAllowUsePromotion(Integer allowUsePromotion) {
        this.allowUsePromotion = allowUsePromotion;
    }
}
