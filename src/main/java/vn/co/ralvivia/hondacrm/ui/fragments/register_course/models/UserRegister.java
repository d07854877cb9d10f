/*
 * Registration form state for a user, passed between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together. Every field is mutable through setters, and the no-argument constructor leaves
 * each field null or false.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserRegister implements Parcelable {

    /**
     * Android looks up this static field by its name, CREATOR, to rebuild instances from a Parcel;
     * it delegates to the protected Parcel constructor.
     */
    public static final Creator<UserRegister> CREATOR = new Creator<UserRegister>() {
        @Override
        public UserRegister createFromParcel(Parcel in) {
            return new UserRegister(in);
        }

        @Override
        public UserRegister[] newArray(int size) {
            return new UserRegister[size];
        }
    };

    private Integer id;

    private String name;

    private String phone;

    private String address;

    private String birthday;

    private Integer gender;

    private String nationalId;

    private Integer cityId;

    private Integer districtId;

    private String mNameProvince;

    private String mNameDistrict;

    private String mImageUser;

    private ArrayList<String> profileChange;

    private boolean isSaveProfile;

    public UserRegister() {
    }

    /**
     * Must mirror writeToParcel field for field. A reordered or missing read shifts every later
     * value; for example, swapping the name and phone reads would put the phone number in name.
     */
    protected UserRegister(Parcel in) {
        // readValue with a class loader restores a boxed Integer, including a null written by
        // writeValue, which readInt could not do.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        birthday = in.readString();
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        nationalId = in.readString();
        cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        districtId = (Integer) in.readValue(Integer.class.getClassLoader());
        mNameProvince = in.readString();
        mNameDistrict = in.readString();
        mImageUser = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written.
        profileChange = in.createStringArrayList();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isSaveProfile = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields so that null survives the round trip; writeInt
        // would throw when unboxing null.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeValue(gender);
        dest.writeString(nationalId);
        dest.writeValue(cityId);
        dest.writeValue(districtId);
        dest.writeString(mNameProvince);
        dest.writeString(mNameDistrict);
        dest.writeString(mImageUser);
        dest.writeStringList(profileChange);
        // Written last and read last; a new field must be added at the same position in both
        // methods.
        dest.writeByte((byte) (isSaveProfile ? 1 : 0));
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getmNameProvince() {
        return mNameProvince;
    }

    public void setmNameProvince(String mNameProvince) {
        this.mNameProvince = mNameProvince;
    }

    public String getmNameDistrict() {
        return mNameDistrict;
    }

    public void setmNameDistrict(String mNameDistrict) {
        this.mNameDistrict = mNameDistrict;
    }

    public void setmImageUser(String mImageUser) {
        this.mImageUser = mImageUser;
    }

    public ArrayList<String> getProfileChange() {
        return profileChange;
    }

    public void setProfileChange(ArrayList<String> profileChange) {
        this.profileChange = profileChange;
    }

    public boolean getIsSaveProfile() {
        return isSaveProfile;
    }

    public void setIsSaveProfile(boolean isSaveProfile) {
        this.isSaveProfile = isSaveProfile;
    }
}
