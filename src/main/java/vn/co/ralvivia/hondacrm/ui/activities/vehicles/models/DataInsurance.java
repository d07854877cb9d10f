/*
 * Carries one insurance option that Gson reads from the JSON keys shown, and passes between
 * screens as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: id, Vietnamese name, English name, type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataInsurance implements Parcelable {

    /**
     * Rebuilds objects from a parcel for the platform; newArray only allocates an empty typed
     * array.
     */
    public static final Creator<DataInsurance> CREATOR = new Creator<DataInsurance>() {
        @Override
        public DataInsurance createFromParcel(Parcel in) {
            return new DataInsurance(in);
        }

        @Override
        public DataInsurance[] newArray(int size) {
            return new DataInsurance[size];
        }
    };

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("type")
    @Expose
    private int type;

    public DataInsurance(int id, String nameVi, String nameEn, int type) {
        this.id = id;
        this.nameVi = nameVi;
        this.nameEn = nameEn;
        this.type = type;
    }

    /**
     * Changing the order here or in writeToParcel without the other would shift every later field.
     */
    protected DataInsurance(Parcel in) {
        id = in.readInt();
        nameVi = in.readString();
        nameEn = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nameVi);
        dest.writeString(nameEn);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getNameVi() {
        return nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getType() {
        return type;
    }
}
