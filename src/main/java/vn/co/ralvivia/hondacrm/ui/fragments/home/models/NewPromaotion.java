/*
 * Models one news or promotion entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Each field maps to a snake_case JSON key through @SerializedName,
 * while writeToParcel and the Parcel constructor carry the fields in one fixed order. A nullable
 * Integer is written as a flag byte, followed by the int only when it is present, and the Boolean
 * is written as one three-state byte. CREATOR rebuilds instances through the protected Parcel
 * constructor, so a field added to one side must be added at the same position on the other.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPromaotion implements Parcelable {

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit no-arg
     * constructor; callers use it to create an empty entry.
     */
    public NewPromaotion(){
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * read and yields wrong values rather than an error. relateVehicle is not part of the parcel,
     * so it stays null here.
     */
    protected NewPromaotion(Parcel in) {
        // Flag byte 0 means the writer had null, and any other value means an int follows.
        // Example: an id of 42 arrives as byte 1 then int 42 and is read back as 42, while a null
        // id is the single byte 0 with no int after it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        content = in.readString();
        featureImage = in.readString();
        publishedAt = in.readString();
        finishedAt = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            slidePosition = null;
        } else {
            slidePosition = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        type = in.readString();
        startedAt = in.readString();
        if (in.readByte() == 0) {
            isUse = null;
        } else {
            isUse = in.readInt();
        }
        if (in.readByte() == 0) {
            userFollow = null;
        } else {
            userFollow = in.readInt();
        }
        // Three-state decoding: 0 gives null, 1 gives true, and 2 (or any other non-zero byte)
        // gives false, matching the encoding in writeToParcel.
        byte tmpHasBeenUsed = in.readByte();
        hasBeenUsed = tmpHasBeenUsed == 0 ? null : tmpHasBeenUsed == 1;
        if (in.readByte() == 0) {
            allowBooking = null;
        } else {
            allowBooking = in.readInt();
        }
        if (in.readByte() == 0) {
            reachLimit = null;
        } else {
            reachLimit = in.readInt();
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
        productName = in.readString();
        promotionCode = in.readString();
        if (in.readByte() == 0) {
            allowUsePromotion = null;
        } else {
            allowUsePromotion = in.readInt();
        }
        if (in.readByte() == 0) {
            bannerWinner = null;
        } else {
            bannerWinner = in.readInt();
        }
        if (in.readByte() == 0) {
            typeEventId = null;
        } else {
            typeEventId = in.readInt();
        }
    }

    /**
     * Android uses CREATOR to rebuild entries when unparcelling, for example from an Intent extra
     * or a Bundle; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<NewPromaotion> CREATOR = new Creator<NewPromaotion>() {
        @Override
        public NewPromaotion createFromParcel(Parcel in) {
            return new NewPromaotion(in);
        }

        @Override
        public NewPromaotion[] newArray(int size) {
            return new NewPromaotion[size];
        }
    };

    /**
     * Returns null when the JSON lacked has_been_used or the parcel's byte was 0, so unboxing the
     * result directly to boolean can throw NullPointerException.
     */
    public Boolean getHasBeenUsed() {
        return hasBeenUsed;
    }

    public void setHasBeenUsed(Boolean hasBeenUsed) {
        this.hasBeenUsed = hasBeenUsed;
    }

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
    /**
     * Dates are kept as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Typed as Object, so Gson stores whatever JSON value it finds here, such as a Map for a JSON
     * object or a Double for a number. It is kept only in memory and is not written to the parcel.
     */
    @SerializedName("relate_vehicle")
    @Expose
    private Object relateVehicle;
    @SerializedName("slide_position")
    @Expose
    private Integer slidePosition;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("is_use")
    @Expose
    private Integer isUse;
    @SerializedName("user_follow")
    @Expose
    private Integer userFollow;
    /**
     * The only Boolean field, so it is parcelled with its own three-state byte instead of the
     * flag-plus-int form used for the Integers.
     */
    @SerializedName("has_been_used")
    @Expose
    private Boolean hasBeenUsed;
    @SerializedName("allow_booking")
    @Expose
    private Integer allowBooking;
    @SerializedName("reach_limit")
    @Expose
    private Integer reachLimit;
    @SerializedName("promotion_type")
    @Expose
    private Integer promotionType;
    @SerializedName("allow_view_test_drive")
    @Expose
    private Integer allowViewTestDrive;
    @SerializedName("product_id")
    @Expose
    private Integer productID;
    @SerializedName("product_type")
    @Expose
    private Integer productType;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("promotion_code")
    @Expose
    private String promotionCode;
    @SerializedName("allow_use_promotion")
    @Expose
    private Integer allowUsePromotion;
    /**
     * bannerWinner and typeEventId are the last two values in the parcel order, after
     * allowUsePromotion, in both the writer and the reader.
     */
    @SerializedName("banner_winner")
    @Expose
    private Integer bannerWinner;
    @SerializedName("type_event_id")
    @Expose
    private Integer typeEventId;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getRelateVehicle() {
        return relateVehicle;
    }

    public void setRelateVehicle(Object relateVehicle) {
        this.relateVehicle = relateVehicle;
    }

    public Integer getSlidePosition() {
        return slidePosition;
    }

    public void setSlidePosition(Integer slidePosition) {
        this.slidePosition = slidePosition;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public Integer getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(Integer userFollow) {
        this.userFollow = userFollow;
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

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public Integer getAllowUsePromotion() {
        return allowUsePromotion;
    }

    public void setAllowUsePromotion(Integer allowUsePromotion) {
        this.allowUsePromotion = allowUsePromotion;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, so the output depends only on the field values. writeString encodes
     * null itself and readString returns it as null, so only the Integers and the Boolean need
     * explicit null flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer costs one flag byte, plus four bytes for the int when it is
        // present.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(featureImage);
        dest.writeString(publishedAt);
        dest.writeString(finishedAt);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (slidePosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(slidePosition);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(type);
        dest.writeString(startedAt);
        if (isUse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isUse);
        }
        if (userFollow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userFollow);
        }
        // Example: Boolean.TRUE is written as 1 and Boolean.FALSE as 2, and both read back as the
        // same value; null is written as 0.
        dest.writeByte((byte) (hasBeenUsed == null ? 0 : hasBeenUsed ? 1 : 2));
        if (allowBooking == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allowBooking);
        }
        if (reachLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reachLimit);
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
        // productName and promotionCode sit between productType and allowUsePromotion in both
        // methods; keep that position when editing either side.
        dest.writeString(productName);
        dest.writeString(promotionCode);
        if (allowUsePromotion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allowUsePromotion);
        }
        if (bannerWinner == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bannerWinner);
        }
        if (typeEventId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(typeEventId);
        }
    }

}
