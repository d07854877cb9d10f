/*
 * Holds the data gathered during course registration and can be passed between Android components
 * as a Parcelable. The parcel carries fullName, the three string lists, userRegister, courseCode,
 * courseTimeId and courseName. mTimeCourse and mNameCourse are not written, so they are null after
 * unparceling. writeToParcel and the Parcel constructor must keep the same field order, because a
 * parcel stores values without names.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;

public class RegisterCourse implements Parcelable {
    private String fullName;
    private UserRegister userRegister;
    private List<String> listImageIdentify;
    private List<String> listImageHealth;
    private List<String> listImageDriving;
    private String courseCode;
    /**
     * Nullable id, which the parcel encodes with a presence byte.
     */
    private Integer courseTimeId;
    private String courseName;
    private TimeCourse mTimeCourse;
    private NameCourse mNameCourse;

    public RegisterCourse() {
    }

    public List<String> getListImageHealth() {
        return listImageHealth;
    }

    public void setListImageHealth(List<String> listImageHealth) {
        this.listImageHealth = listImageHealth;
    }

    public List<String> getListImageDriving() {
        return listImageDriving;
    }

    public void setListImageDriving(List<String> listImageDriving) {
        this.listImageDriving = listImageDriving;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public UserRegister getUserRegister() {
        return userRegister;
    }

    public void setUserRegister(UserRegister userRegister) {
        this.userRegister = userRegister;
    }

    public List<String> getListImageIdentify() {
        return listImageIdentify;
    }

    public void setListImageIdentify(List<String> listImageIdentify) {
        this.listImageIdentify = listImageIdentify;
    }


    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public Integer getCourseTimeId() {
        return courseTimeId;
    }

    public void setCourseTimeId(Integer courseTimeId) {
        this.courseTimeId = courseTimeId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public TimeCourse getmTimeCourse() {
        return mTimeCourse;
    }

    public void setmTimeCourse(TimeCourse mTimeCourse) {
        this.mTimeCourse = mTimeCourse;
    }

    public NameCourse getmNameCourse() {
        return mNameCourse;
    }

    public void setmNameCourse(NameCourse mNameCourse) {
        this.mNameCourse = mNameCourse;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: name, health list, driving list, userRegister, identify list, code, time
        // id, course name. The constructor reads in exactly this order, so any new field must be
        // added at the same place in both.
        dest.writeString(this.fullName);
        dest.writeStringList(this.listImageHealth);
        dest.writeStringList(this.listImageDriving);
        dest.writeParcelable(this.userRegister, flags);
        dest.writeStringList(this.listImageIdentify);
        dest.writeString(this.courseCode);
        // writeInt cannot take null, so a marker byte comes first. For example, 42 is written as
        // byte 1 then int 42, while null is written as byte 0 alone.
        if (this.courseTimeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.courseTimeId);
        }
        dest.writeString(this.courseName);
    }

    protected RegisterCourse(Parcel in) {
        this.fullName = in.readString();
        this.listImageHealth = in.createStringArrayList();
        this.listImageDriving = in.createStringArrayList();
        // On API 33 and up, the typed readParcelable is used. Older versions fall back to the
        // untyped call. Both use the class loader of UserProfile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.userRegister =
                    in.readParcelable(UserProfile.class.getClassLoader(), UserRegister.class);
        } else {
            this.userRegister = in.readParcelable(UserProfile.class.getClassLoader());
        }
        this.listImageIdentify = in.createStringArrayList();
        this.courseCode = in.readString();
        // The marker byte decides whether an int follows. Reading the int without checking would
        // shift every later field.
        if (in.readByte() == 0) {
            this.courseTimeId = null;
        } else {
            this.courseTimeId = in.readInt();
        }
        this.courseName = in.readString();
    }

    /**
     * The Parcelable framework uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<RegisterCourse> CREATOR = new Parcelable.Creator<RegisterCourse>() {
        @Override
        public RegisterCourse createFromParcel(Parcel source) {
            return new RegisterCourse(source);
        }

        @Override
        public RegisterCourse[] newArray(int size) {
            return new RegisterCourse[size];
        }
    };
}
