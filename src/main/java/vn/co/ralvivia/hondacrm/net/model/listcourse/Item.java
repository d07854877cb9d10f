/*
 * Gson model of a course entry that also implements Parcelable, so it can be put into an Intent or
 * a Bundle. The Parcel constructor and writeToParcel must handle the five fields in the same
 * order: id, code, title, imgPath, status. CREATOR is the static entry point Android calls to
 * rebuild an instance from a parcel.
 */
package vn.co.ralvivia.hondacrm.net.model.listcourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A safe-driving course in the course lists. status 1 is a course that is shown; code asks for
 * its detail (detail-safety). Parcelled into SafetyDetailNewActivity as "mSafety".
 */
public class Item implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("status")
    @Expose
    private Integer status;

    protected Item(Parcel in) {
        // The two Integer fields go through writeValue and readValue, which tag each value with
        // its type, so a null id or status comes back as null. The strings keep null the same way
        // through writeString and readString.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        code = in.readString();
        title = in.readString();
        imgPath = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(imgPath);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR; newArray serves the unparcelling of
     * typed arrays.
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
