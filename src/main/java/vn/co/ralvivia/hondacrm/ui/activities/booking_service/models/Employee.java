/*
 * Technician record from the booking-service API, parsed by Gson from the keys in each
 * @SerializedName and passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair: both must list the twelve fields in the same order, with matching
 * read and write calls. CREATOR is what the platform calls to rebuild instances. The selected and
 * suggest flags are plain booleans, so a reply without is_selected or is_suggest leaves them
 * false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee implements Parcelable {

    /**
     * Parcelable requires exactly this name; Intent and Bundle extras look it up by reflection to
     * rebuild an Employee, and newArray backs typed array reads.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    @SerializedName("emp_id")
    @Expose
    private Integer empID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("experience")
    @Expose
    private String experience;

    @SerializedName("level_en")
    @Expose
    private String levelEn;

    @SerializedName("level_vi")
    @Expose
    private String levelVi;

    @SerializedName("num_best_tech")
    @Expose
    private Integer numBestTech;

    @SerializedName("rate")
    @Expose
    private Float rate;

    @SerializedName("rating_count")
    @Expose
    private Integer ratingCount;

    @SerializedName("is_selected")
    @Expose
    private boolean selected;

    @SerializedName("is_suggest")
    @Expose
    private boolean suggest;

    /**
     * No-argument constructor for creating an empty record to fill with setters.
     */
    public Employee() {
    }

    protected Employee(Parcel in) {
        // Reads in the order writeToParcel wrote: empID, six strings, numBestTech, rate,
        // ratingCount, then two flag bytes. Moving one read or one write shifts every later field
        // onto the wrong value.
        empID = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        avatar = in.readString();
        code = in.readString();
        experience = in.readString();
        levelEn = in.readString();
        levelVi = in.readString();
        numBestTech = (Integer) in.readValue(Integer.class.getClassLoader());
        rate = (Float) in.readValue(Float.class.getClassLoader());
        ratingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each flag travels as one byte. A true selected is written as 1, and 1 != 0 reads back as
        // true; a 0 reads back as false.
        selected = in.readByte() != 0;
        suggest = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before the value, so a null empID, numBestTech, rate or
        // ratingCount comes back as null, which writeInt or writeFloat could not carry.
        dest.writeValue(empID);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(code);
        dest.writeString(experience);
        dest.writeString(levelEn);
        dest.writeString(levelVi);
        dest.writeValue(numBestTech);
        dest.writeValue(rate);
        dest.writeValue(ratingCount);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (suggest ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public Integer getEmpID() {
        return empID;
    }

    public void setEmpID(Integer empID) {
        this.empID = empID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getLevelEn() {
        return levelEn;
    }

    public String getLevelVi() {
        return levelVi;
    }

    public Integer getNumBestTech() {
        return numBestTech;
    }

    public void setNumBestTech(Integer numBestTech) {
        this.numBestTech = numBestTech;
    }

    public Float getRate() {
        return rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSuggest() {
        return suggest;
    }
}
