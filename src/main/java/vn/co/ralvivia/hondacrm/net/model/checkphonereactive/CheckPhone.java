/*
 * Holds a customer profile: name, phone, email, gender, birth date, address, id number and job. It
 * also holds a province and a district, each as an id plus a Vietnamese name and an English name.
 * Gson fills the fields from snake_case keys. The class has only getters, so after parsing the
 * values change only when the object is rebuilt from a Parcel. writeToParcel and the parcel
 * constructor move all fourteen fields in the same order, which lets a CheckPhone pass between
 * Android components.
 */
package vn.co.ralvivia.hondacrm.net.model.checkphonereactive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPhone implements Parcelable {
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * dateOfBirth stays a String exactly as sent; nothing here parses it or checks its format.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("id_number")
    @Expose
    private String idNumber;
    @SerializedName("job")
    @Expose
    private String job;
    /**
     * provinceId and districtId are Integer, so a missing key gives null rather than 0, and
     * callers must check for null before unboxing.
     */
    @SerializedName("province_id")
    @Expose
    private Integer provinceId;
    @SerializedName("province_name_vi")
    @Expose
    private String provinceNameVi;
    @SerializedName("province_name_en")
    @Expose
    private String provinceNameEn;
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    @SerializedName("district_name_vi")
    @Expose
    private String districtNameVi;
    @SerializedName("district_name_en")
    @Expose
    private String districtNameEn;

    public String getCustomerName() {
        return customerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getJob() {
        return job;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceNameVi() {
        return provinceNameVi;
    }

    public String getProvinceNameEn() {
        return provinceNameEn;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getDistrictNameVi() {
        return districtNameVi;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    /**
     * The empty constructor leaves every field null.
     */
    public CheckPhone() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Moving one line on either side
     * shifts every later field into the wrong slot and can make the casts fail with
     * ClassCastException. The Integer casts keep null, because readValue returns null for a value
     * that was written as null.
     */
    protected CheckPhone(Parcel in) {
        customerName = (String) in.readValue(CheckPhone.class.getClassLoader());
        phone = (String) in.readValue(CheckPhone.class.getClassLoader());
        email = (String) in.readValue(CheckPhone.class.getClassLoader());
        gender = (String) in.readValue(CheckPhone.class.getClassLoader());
        dateOfBirth = (String) in.readValue(CheckPhone.class.getClassLoader());
        address = (String) in.readValue(CheckPhone.class.getClassLoader());
        idNumber = (String) in.readValue(CheckPhone.class.getClassLoader());
        job = (String) in.readValue(CheckPhone.class.getClassLoader());
        provinceId = (Integer) in.readValue(CheckPhone.class.getClassLoader());
        provinceNameVi = (String) in.readValue(CheckPhone.class.getClassLoader());
        provinceNameEn = (String) in.readValue(CheckPhone.class.getClassLoader());
        districtId = (Integer) in.readValue(CheckPhone.class.getClassLoader());
        districtNameVi = (String) in.readValue(CheckPhone.class.getClassLoader());
        districtNameEn = (String) in.readValue(CheckPhone.class.getClassLoader());
    }

    /**
     * writeValue accepts null, so unset fields are written and restored as null instead of
     * failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerName);
        dest.writeValue(phone);
        dest.writeValue(email);
        dest.writeValue(gender);
        dest.writeValue(dateOfBirth);
        dest.writeValue(address);
        dest.writeValue(idNumber);
        dest.writeValue(job);
        dest.writeValue(provinceId);
        dest.writeValue(provinceNameVi);
        dest.writeValue(provinceNameEn);
        dest.writeValue(districtId);
        dest.writeValue(districtNameVi);
        dest.writeValue(districtNameEn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild CheckPhone objects and arrays when it reads a parcel.
     */
    public static final Creator<CheckPhone> CREATOR = new Creator<CheckPhone>() {
        @Override
        public CheckPhone createFromParcel(Parcel in) {
            return new CheckPhone(in);
        }
        @Override
        public CheckPhone[] newArray(int size) {
            return new CheckPhone[size];
        }
    };
}
