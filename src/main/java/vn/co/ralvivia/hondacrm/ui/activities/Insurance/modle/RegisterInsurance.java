/*
 * Holds one insurance registration for a vehicle, made of ids, a VIN, an expiry date string, a
 * name string, a remind value and a nested DataInsurance, and carries it between Android
 * components as a Parcelable. writeToParcel writes the seven fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must always change together.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;

public class RegisterInsurance implements Parcelable {
    private int idInsurance;
    private String vin;
    private String dateExpired;
    private String nameOther;
    private int remindDate;
    private DataInsurance dataInsurance;
    private int vehicleId;

    public RegisterInsurance(){

    }

    public RegisterInsurance(int idInsurance, String vin, String dateExpired, String nameOther, int remindDate, DataInsurance dataInsurance, int vehicleId) {
        this.idInsurance = idInsurance;
        this.vin = vin;
        this.dateExpired = dateExpired;
        this.nameOther = nameOther;
        this.remindDate = remindDate;
        this.dataInsurance = dataInsurance;
        this.vehicleId = vehicleId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong data.
     */
    protected RegisterInsurance(Parcel in) {
        idInsurance = in.readInt();
        vin = in.readString();
        dateExpired = in.readString();
        nameOther = in.readString();
        remindDate = in.readInt();
        // On API 33 and above the typed readParcelable overload is used, which also checks the
        // class of the value. Older releases only offer the untyped overload, and both branches
        // fill dataInsurance in the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dataInsurance = in.readParcelable(DataInsurance.class.getClassLoader(), DataInsurance.class);
        } else {
            dataInsurance = in.readParcelable(DataInsurance.class.getClassLoader());
        }
        vehicleId = in.readInt();
    }

    /**
     * The platform uses this to rebuild single instances and arrays when the object is read back
     * out of a Parcel.
     */
    public static final Creator<RegisterInsurance> CREATOR = new Creator<RegisterInsurance>() {
        @Override
        public RegisterInsurance createFromParcel(Parcel in) {
            return new RegisterInsurance(in);
        }

        @Override
        public RegisterInsurance[] newArray(int size) {
            return new RegisterInsurance[size];
        }
    };

    public int getIdInsurance() {
        return idInsurance;
    }

    public void setIdInsurance(int idInsurance) {
        this.idInsurance = idInsurance;
    }

    public String getNameOther() {
        return nameOther;
    }

    public void setNameOther(String nameOther) {
        this.nameOther = nameOther;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDateExpired() {
        return dateExpired;
    }

    public void setDateExpired(String dateExpired) {
        this.dateExpired = dateExpired;
    }

    public int getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(int remindDate) {
        this.remindDate = remindDate;
    }

    public DataInsurance getDataInsurance() {
        return dataInsurance;
    }

    public void setDataInsurance(DataInsurance dataInsurance) {
        this.dataInsurance = dataInsurance;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idInsurance);
        dest.writeString(vin);
        dest.writeString(dateExpired);
        dest.writeString(nameOther);
        dest.writeInt(remindDate);
        // The nested object is written through its own Parcelable implementation, and the caller's
        // flags are passed on. The constructor must read it with readParcelable at this same
        // position.
        dest.writeParcelable(dataInsurance, flags);
        dest.writeInt(vehicleId);
    }
}
