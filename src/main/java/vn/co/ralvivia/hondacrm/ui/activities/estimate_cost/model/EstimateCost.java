/*
 * Carries one cost-estimate result as nine strings: eight price and fee figures plus an image
 * reference. The Gson annotations map each field to a JSON key, so a parsed response fills the
 * fields directly. The class is Parcelable so the result can travel in an Intent bundle to the
 * result screen. writeToParcel and the Parcel constructor must handle the nine fields in the same
 * order, because a Parcel stores values by position and not by name.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimateCost implements Parcelable {
    @SerializedName("price_vat")
    @Expose
    private String priceVat;
    @SerializedName("fee_level")
    @Expose
    private String feeLevel;
    @SerializedName("fee_total")
    @Expose
    private String feeTotal;
    @SerializedName("inspection_fee")
    @Expose
    private String inspectionFee;
    @SerializedName("registration_license_fee")
    @Expose
    private String registrationLicenseFee;
    @SerializedName("road_fee")
    @Expose
    private String roadFee;
    /**
     * Gson matches this key literally, so changing its spelling here would stop the field from
     * being filled by responses that use it.
     */
    @SerializedName("insurrance_tnds")
    @Expose
    private String insurranceTnds;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getPriceVat() {
        return priceVat;
    }

    public void setPriceVat(String priceVat) {
        this.priceVat = priceVat;
    }

    public String getFeeLevel() {
        return feeLevel;
    }

    public void setFeeLevel(String feeLevel) {
        this.feeLevel = feeLevel;
    }

    public String getFeeTotal() {
        return feeTotal;
    }

    public void setFeeTotal(String feeTotal) {
        this.feeTotal = feeTotal;
    }

    public String getInspectionFee() {
        return inspectionFee;
    }

    public void setInspectionFee(String inspectionFee) {
        this.inspectionFee = inspectionFee;
    }

    public String getRegistrationLicenseFee() {
        return registrationLicenseFee;
    }

    public void setRegistrationLicenseFee(String registrationLicenseFee) {
        this.registrationLicenseFee = registrationLicenseFee;
    }

    public String getRoadFee() {
        return roadFee;
    }

    public void setRoadFee(String roadFee) {
        this.roadFee = roadFee;
    }

    public String getInsurranceTnds() {
        return insurranceTnds;
    }

    public void setInsurranceTnds(String insurranceTnds) {
        this.insurranceTnds = insurranceTnds;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Writes all nine strings in a fixed order and ignores the flags argument. A null field is
     * written as a null string and is read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(priceVat);
        parcel.writeString(feeLevel);
        parcel.writeString(feeTotal);
        parcel.writeString(inspectionFee);
        parcel.writeString(registrationLicenseFee);
        parcel.writeString(roadFee);
        parcel.writeString(insurranceTnds);
        parcel.writeString(total);
        parcel.writeString(keyVisualImage);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods, or every value after it lands in the wrong field.
     */
    protected EstimateCost(Parcel parcel) {
        priceVat = parcel.readString();
        feeLevel = parcel.readString();
        feeTotal = parcel.readString();
        inspectionFee = parcel.readString();
        registrationLicenseFee = parcel.readString();
        roadFee = parcel.readString();
        insurranceTnds = parcel.readString();
        total = parcel.readString();
        keyVisualImage = parcel.readString();
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel, as when the result activity
     * reads ESTIMATE_RESULT from its bundle.
     */
    public static final Creator<EstimateCost> CREATOR = new Creator<EstimateCost>() {
        @Override
        public EstimateCost createFromParcel(Parcel in) {
            return new EstimateCost(in);
        }

        @Override
        public EstimateCost[] newArray(int size) {
            return new EstimateCost[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
