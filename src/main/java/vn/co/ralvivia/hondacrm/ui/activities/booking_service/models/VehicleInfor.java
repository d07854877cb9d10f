/*
 * Holds the display details of one vehicle, which Gson fills from snake_case JSON keys, and passes
 * them between Android components as a Parcelable. All five fields are Strings, so the parcel is
 * simply those five strings in a fixed sequence, written by writeToParcel and read back by the
 * Parcel constructor. The two methods must stay in the same field order. A null field comes back
 * as null because writeString and readString carry nulls.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInfor implements Parcelable {

    /**
     * Android uses CREATOR to rebuild a VehicleInfor from a Parcel; it delegates to the public
     * Parcel constructor.
     */
    public static final Creator<VehicleInfor> CREATOR = new Creator<VehicleInfor>() {
        @Override
        public VehicleInfor createFromParcel(Parcel parcel) {
            return new VehicleInfor(parcel);
        }

        @Override
        public VehicleInfor[] newArray(int size) {
            return new VehicleInfor[size];
        }
    };
    @SerializedName("vehicle_license_plate")
    @Expose
    private String vehicleLicensePlate;
    @SerializedName("vehicle_model")
    @Expose
    private String vehicleModel;
    @SerializedName("vehicle_image")
    @Expose
    private String vehicleImage;
    /**
     * The Java name differs from the JSON key "vehicle_brand_name", so renaming the field is
     * harmless but changing the annotation changes which key is read.
     */
    @SerializedName("vehicle_brand_name")
    @Expose
    private String vehicleBranchName;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;


    public String getVehicleLicensePlate() {
        return vehicleLicensePlate;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getVehicleBranchName() {
        return vehicleBranchName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleLicensePlate(String vehicleLicensePlate) {
        this.vehicleLicensePlate = vehicleLicensePlate;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setVehicleBranchName(String vehicleBranchName) {
        this.vehicleBranchName = vehicleBranchName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Writes license plate, model, image, brand name, then vehicle name, in exactly the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vehicleLicensePlate);
        parcel.writeString(vehicleModel);
        parcel.writeString(vehicleImage);
        parcel.writeString(vehicleBranchName);
        parcel.writeString(vehicleName);
    }

    public VehicleInfor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike most Parcelable types, this constructor is public, so any caller holding a Parcel
     * positioned at this data can build an instance directly.
     */
    public VehicleInfor(Parcel in) {
        vehicleLicensePlate = in.readString();
        vehicleModel = in.readString();
        vehicleImage = in.readString();
        vehicleBranchName = in.readString();
        vehicleName = in.readString();
    }
}
