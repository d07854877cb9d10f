/*
 * Gson model of one dealer in the dealer search results, also Parcelable and Serializable so it
 * can be handed to other screens. Gson fills the annotated fields, and callers set idmarker. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, ending
 * with the promotion list and idmarker.
 */
package vn.co.ralvivia.hondacrm.net.model.dealer2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Dealers2 implements Serializable, Parcelable {
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("dealer_type")
    @Expose
    private String dealerType;
    @SerializedName("head_type")
    @Expose
    private String headType;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Coordinates and distance are boxed Doubles, so each may be null; writeValue and readValue
     * carry that null through a parcel.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("follow")
    @Expose
    private Integer follow;
    /**
     * Flag kept as a raw Integer; isGreenHead turns it into a boolean.
     */
    @SerializedName("is_green_head")
    @Expose
    private Integer greenHead;
    @SerializedName("is_top_recommend")
    @Expose
    private Integer topRecommend;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("rate_number")
    @Expose
    private Integer rateNumber;
    @SerializedName("rating_count")
    @Expose
    private Integer ratingCount;
    @SerializedName("working_start")
    @Expose
    private String workingStart;
    @SerializedName("working_end")
    @Expose
    private String workingEnd;
    @SerializedName("list_promotion_dealer")
    @Expose
    private List<PromotionDealer> listPromotionDealer;
    private String idmarker;
    
    /**
     * Writes the same field as setDistance, so the two setters are interchangeable.
     */
    public void setDistanced(Double distance) {
        this.distance = distance;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getHeadType() {
        return headType;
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

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public Integer getGreenHead() {
        return greenHead;
    }

    /** Only 1 means true; null is false. */
    public boolean isGreenHead() {
        return greenHead != null && greenHead == 1;
    }

    public Integer getTopRecommend() {
        return topRecommend;
    }

    /**
     * Same rule as isGreenHead: true only when the value is 1, so 0, null or any other number
     * gives false.
     */
    public boolean isTopRecommend() {
        return topRecommend != null && topRecommend == 1;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Integer getRateNumber() {
        return rateNumber;
    }

    public Integer getRatingCount() {
        return ratingCount;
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

    public List<PromotionDealer> getListPromotionDealer() {
        return listPromotionDealer;
    }

    public String getIdmarker() {
        return idmarker;
    }

    public void setIdmarker(String idmarker) {
        this.idmarker = idmarker;
    }

    /**
     * No-argument constructor for Gson.
     */
    public Dealers2() {
    }

    /**
     * Reads the 19 fields in the order writeToParcel wrote them. Each readValue returns the object
     * stored after its type tag, so if the order drifts the cast fails with ClassCastException,
     * for example when a Double is read where a String is expected.
     */
    protected Dealers2(Parcel in) {
        dealerId = (String) in.readValue(Dealers2.class.getClassLoader());
        dealerName = (String) in.readValue(Dealers2.class.getClassLoader());
        dealerType = (String) in.readValue(Dealers2.class.getClassLoader());
        headType = (String) in.readValue(Dealers2.class.getClassLoader());
        address = (String) in.readValue(Dealers2.class.getClassLoader());
        phone = (String) in.readValue(Dealers2.class.getClassLoader());
        latitude = (Double) in.readValue(Dealers2.class.getClassLoader());
        longitude = (Double) in.readValue(Dealers2.class.getClassLoader());
        distance = (Double) in.readValue(Dealers2.class.getClassLoader());
        follow = (Integer) in.readValue(Dealers2.class.getClassLoader());
        greenHead = (Integer) in.readValue(Dealers2.class.getClassLoader());
        topRecommend = (Integer) in.readValue(Dealers2.class.getClassLoader());
        rate = (String) in.readValue(Dealers2.class.getClassLoader());
        rateNumber = (Integer) in.readValue(Dealers2.class.getClassLoader());
        ratingCount = (Integer) in.readValue(Dealers2.class.getClassLoader());
        workingStart = (String) in.readValue(Dealers2.class.getClassLoader());
        workingEnd = (String) in.readValue(Dealers2.class.getClassLoader());
        // readArrayList returns an untyped ArrayList, which is assigned unchecked to the promotion
        // list; it returns null when the writer stored a null list.
        listPromotionDealer = in.readArrayList(Dealers2.class.getClassLoader());
        idmarker = (String) in.readValue(Dealers2.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so nulls and boxed values come back as
        // the same type.
        dest.writeValue(dealerId);
        dest.writeValue(dealerName);
        dest.writeValue(dealerType);
        dest.writeValue(headType);
        dest.writeValue(address);
        dest.writeValue(phone);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(distance);
        dest.writeValue(follow);
        dest.writeValue(greenHead);
        dest.writeValue(topRecommend);
        dest.writeValue(rate);
        dest.writeValue(rateNumber);
        dest.writeValue(ratingCount);
        dest.writeValue(workingStart);
        dest.writeValue(workingEnd);
        // writeList sends each promotion through writeValue, so every element must be a type
        // Parcel can write; a null list is written as a length of -1.
        dest.writeList(listPromotionDealer);
        dest.writeValue(idmarker);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Creator<Dealers2> CREATOR = new Creator<Dealers2>() {
        @Override
        public Dealers2 createFromParcel(Parcel in) {
            return new Dealers2(in);
        }
        @Override
        public Dealers2[] newArray(int size) {
            return new Dealers2[size];
        }
    };
}
