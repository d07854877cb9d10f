/*
 * Carries a user profile that Gson fills from the data key of UserProfileResponse, and it is
 * passed between Android components as a Parcelable. It holds contact and personal details, a
 * nested Career, and a province and a district, each with an id and Vietnamese and English names.
 * writeToParcel writes twenty-two values in a fixed order, flattening the Career into three of
 * them, and the Parcel constructor reads them back in that same order. A Bitmap can be attached in
 * memory through setTempImage, but it is never serialized to JSON or written to the parcel.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as the string that was sent; nothing here computes it from dateOfBirth.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    /**
     * Read from JSON and carried through the parcel, but it has no setter, so only deserialization
     * or the Parcel constructor sets it.
     */
    @SerializedName("date_of_birth_remind")
    @Expose
    private String dateOfBirthRemind;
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
     * Has no setter; Gson sets it, or the Parcel constructor rebuilds it from three parcel values.
     */
    @SerializedName("career")
    @Expose
    private Career career;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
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
    /**
     * transient makes Gson skip this field, and writeToParcel leaves it out, so the bitmap is gone
     * whenever the profile is parceled or rebuilt from JSON.
     */
    private transient Bitmap tempImage;
    
    public Bitmap getTempImage() {
        return tempImage;
    }
    
    /**
     * getTempImage and this setter are the only methods that touch the bitmap.
     */
    public void setTempImage(Bitmap tempImage) {
        this.tempImage = tempImage;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirthRemind() {
        return dateOfBirthRemind;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public Career getCareer() {
        return career;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceNameVi() {
        return provinceNameVi;
    }

    public void setProvinceNameVi(String provinceNameVi) {
        this.provinceNameVi = provinceNameVi;
    }

    public String getProvinceNameEn() {
        return provinceNameEn;
    }

    public void setProvinceNameEn(String provinceNameEn) {
        this.provinceNameEn = provinceNameEn;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getDistrictNameVi() {
        return districtNameVi;
    }

    public void setDistrictNameVi(String districtNameVi) {
        this.districtNameVi = districtNameVi;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public void setDistrictNameEn(String districtNameEn) {
        this.districtNameEn = districtNameEn;
    }

    public UserProfile() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added to one method and
     * not the other shifts every later value and makes the casts fail.
     */
    protected UserProfile(Parcel in) {
        id = (Integer) in.readValue(UserProfile.class.getClassLoader());
        name = (String) in.readValue(UserProfile.class.getClassLoader());
        phone = (String) in.readValue(UserProfile.class.getClassLoader());
        email = (String) in.readValue(UserProfile.class.getClassLoader());
        avatar = (String) in.readValue(UserProfile.class.getClassLoader());
        gender = (String) in.readValue(UserProfile.class.getClassLoader());
        age = (String) in.readValue(UserProfile.class.getClassLoader());
        dateOfBirth = (String) in.readValue(UserProfile.class.getClassLoader());
        dateOfBirthRemind = (String) in.readValue(UserProfile.class.getClassLoader());
        address = (String) in.readValue(UserProfile.class.getClassLoader());
        idNumber = (String) in.readValue(UserProfile.class.getClassLoader());
        job = (String) in.readValue(UserProfile.class.getClassLoader());
        // The career comes back as three values: an id through readValue and the two names through
        // readString, matching how writeToParcel flattened it.
        Integer careerId = (Integer) in.readValue(Integer.class.getClassLoader());
        String careerNameVi = in.readString();
        String careerNameEn = in.readString();
        // A Career is rebuilt when at least one of the three values is non-null. For example, id 3
        // with both names null gives new Career(3, null, null), while three nulls leave career
        // null, the same as a profile that had none.
        career = careerId == null && careerNameVi == null && careerNameEn == null ? null : new Career(careerId, careerNameVi, careerNameEn);
        customerName = (String) in.readValue(UserProfile.class.getClassLoader());
        provinceId = (Integer) in.readValue(UserProfile.class.getClassLoader());
        provinceNameVi = (String) in.readValue(UserProfile.class.getClassLoader());
        provinceNameEn = (String) in.readValue(UserProfile.class.getClassLoader());
        districtId = (Integer) in.readValue(UserProfile.class.getClassLoader());
        districtNameVi = (String) in.readValue(UserProfile.class.getClassLoader());
        districtNameEn = (String) in.readValue(UserProfile.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps nulls and type tags for every boxed or string field, so each cast in
        // the constructor matches the type written here.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(phone);
        dest.writeValue(email);
        dest.writeValue(avatar);
        dest.writeValue(gender);
        dest.writeValue(age);
        dest.writeValue(dateOfBirth);
        dest.writeValue(dateOfBirthRemind);
        dest.writeValue(address);
        dest.writeValue(idNumber);
        dest.writeValue(job);
        // Writes the career as its id and two names rather than as the object, with three nulls
        // standing for no career. The constructor depends on this order: id, Vietnamese name,
        // English name.
        dest.writeValue(career == null ? null : career.getId());
        dest.writeString(career == null ? null : career.getCareerNameVi());
        dest.writeString(career == null ? null : career.getCareerNameEn());
        dest.writeValue(customerName);
        dest.writeValue(provinceId);
        dest.writeValue(provinceNameVi);
        dest.writeValue(provinceNameEn);
        dest.writeValue(districtId);
        dest.writeValue(districtNameVi);
        dest.writeValue(districtNameEn);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }
        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
