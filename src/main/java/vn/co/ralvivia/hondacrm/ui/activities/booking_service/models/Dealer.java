/*
 * Holds one dealer as Gson maps it from JSON and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Each boxed number is preceded by a presence byte, so null survives the round trip. Two Integer
 * flags are exposed only as booleans, through isTopRecommend and isGreenHead.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dealer implements Parcelable {

    @SerializedName("dealer_code")
    @Expose
    private String dealerCode;

    @SerializedName("dealer_name")
    @Expose
    private String dealerName;

    @SerializedName("dealer_type")
    @Expose
    private Integer dealerType;

    @SerializedName("dealer_rating")
    @Expose
    private Float dealerRating;

    @SerializedName("dealer_rating_count")
    @Expose
    private Integer dealerRatingCount;

    @SerializedName("working_start")
    @Expose
    private String workingStart;

    @SerializedName("working_end")
    @Expose
    private String workingEnd;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("distance")
    @Expose
    private Double distance;

    @SerializedName("top_recommend")
    @Expose
    private Integer topRecommend;

    @SerializedName("green_head")
    @Expose
    private Integer greenHead;

    /**
     * Used by Gson or by callers that fill fields later; every field starts null.
     */
    public Dealer() {
    }

    /**
     * Must mirror writeToParcel step by step: two strings, then dealerType, dealerRating and
     * dealerRatingCount each behind a presence byte, then four strings, then distance,
     * topRecommend and greenHead behind presence bytes. Adding or reordering a field on one side
     * only shifts every later read.
     */
    protected Dealer(Parcel in) {
        dealerCode = in.readString();
        dealerName = in.readString();
        // A 0 byte means the value was null and no number follows; any other byte means the number
        // comes next.
        if (in.readByte() == 0) {
            dealerType = null;
        } else {
            dealerType = in.readInt();
        }
        if (in.readByte() == 0) {
            dealerRating = null;
        } else {
            dealerRating = in.readFloat();
        }
        if (in.readByte() == 0) {
            dealerRatingCount = null;
        } else {
            dealerRatingCount = in.readInt();
        }
        workingStart = in.readString();
        workingEnd = in.readString();
        address = in.readString();
        phone = in.readString();
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            topRecommend = null;
        } else {
            topRecommend = in.readInt();
        }
        if (in.readByte() == 0) {
            greenHead = null;
        } else {
            greenHead = in.readInt();
        }
    }

    /**
     * Android looks this static field up by name to rebuild Dealer objects from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<Dealer> CREATOR = new Creator<Dealer>() {
        @Override
        public Dealer createFromParcel(Parcel in) {
            return new Dealer(in);
        }

        @Override
        public Dealer[] newArray(int size) {
            return new Dealer[size];
        }
    };

    public Integer getDealerType() {
        return dealerType;
    }

    public void setDealerType(Integer dealerType) {
        this.dealerType = dealerType;
    }

    public Float getDealerRating() {
        return dealerRating;
    }

    public void setDealerRating(Float dealerRating) {
        this.dealerRating = dealerRating;
    }

    public Integer getDealerRatingCount() {
        return dealerRatingCount;
    }

    public void setDealerRatingCount(Integer dealerRatingCount) {
        this.dealerRatingCount = dealerRatingCount;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getWorkingStart() {
        return workingStart;
    }

    public void setWorkingStart(String workingStart) {
        this.workingStart = workingStart;
    }

    public String getWorkingEnd() {
        return workingEnd;
    }

    public void setWorkingEnd(String workingEnd) {
        this.workingEnd = workingEnd;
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

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * True only when the value is exactly 1; null, 0 or 2 all give false. The null check runs
     * first because unboxing null would throw a NullPointerException.
     */
    public boolean isTopRecommend() {
        return topRecommend != null && topRecommend == 1;
    }

    /**
     * Same rule as isTopRecommend: a greenHead of 1 gives true, while null or any other number
     * gives false.
     */
    public boolean isGreenHead() {
        return this.greenHead != null && greenHead == 1;
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel that no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealerCode);
        dest.writeString(dealerName);
        if (dealerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dealerType);
        }
        if (dealerRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(dealerRating);
        }
        if (dealerRatingCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dealerRatingCount);
        }
        // These four strings need no presence byte, since writeString itself records null and
        // readString returns it.
        dest.writeString(workingStart);
        dest.writeString(workingEnd);
        dest.writeString(address);
        dest.writeString(phone);
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (topRecommend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(topRecommend);
        }
        if (greenHead == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(greenHead);
        }
    }
}
