/*
 * Holds six string fields that Gson fills from snake_case JSON keys and exposes them read-only,
 * since the class has no setters. The object can also be passed between Android components as a
 * Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past service visit of a vehicle: where and when it was serviced, and the odometer then.
 */
public class Item implements Parcelable {
    @SerializedName("vin")
    @Expose
    private String vin;
    /**
     * Kept as a String here, while Vehicle maps the same vehicle_type key to an Integer, so the
     * two classes are not interchangeable.
     */
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("license_plate")
    @Expose
    private String licensePlate;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("repair_date")
    @Expose
    private String repairDate;
    @SerializedName("counter_reading")
    @Expose
    private String counterReading;

    public String getVin() {
        return vin;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public String getCounterReading() {
        return counterReading;
    }

    public Item() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering a field, or
     * adding one on only one side, shifts every later value into the wrong field or fails the
     * String cast. Nulls round-trip because writeValue records a type tag even for null.
     */
    protected Item(Parcel in) {
        vin = (String) in.readValue(Item.class.getClassLoader());
        vehicleType = (String) in.readValue(Item.class.getClassLoader());
        licensePlate = (String) in.readValue(Item.class.getClassLoader());
        dealerName = (String) in.readValue(Item.class.getClassLoader());
        repairDate = (String) in.readValue(Item.class.getClassLoader());
        counterReading = (String) in.readValue(Item.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(vehicleType);
        dest.writeValue(licensePlate);
        dest.writeValue(dealerName);
        dest.writeValue(repairDate);
        dest.writeValue(counterReading);
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when an Item is rebuilt from a parcel, including when Items are elements
     * of a parcelled list.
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
}
