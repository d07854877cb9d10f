/*
 * Service type with an id and Vietnamese and English names. Gson parses it from the id, name_vi
 * and name_en keys, and it moves between screens as a Parcelable rebuilt through CREATOR.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceType implements Parcelable {

    public static final Creator<ServiceType> CREATOR = new Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel in) {
            return new ServiceType(in);
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    /**
     * Lets callers build an empty instance and fill it with setters.
     */
    public ServiceType() {
    }

    /**
     * Reads id, nameVi and nameEn in the order writeToParcel writes them. Changing the order on
     * one side alone makes every later field read the wrong value.
     */
    protected ServiceType(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        nameVi = in.readString();
        nameEn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag along with the id, so a null id comes back as null instead
        // of failing.
        dest.writeValue(id);
        dest.writeString(nameVi);
        dest.writeString(nameEn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameVi() {
        return nameVi;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
