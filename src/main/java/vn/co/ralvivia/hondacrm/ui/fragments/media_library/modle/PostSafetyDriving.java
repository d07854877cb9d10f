/*
 * Carries one safety-driving post, filled by Gson from JSON or by the constructors, and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must agree
 * field by field, and Android rebuilds instances through CREATOR. The JSON keys here are id,
 * name_en, name_vi, description and creator, not the group_job_id and group_name_* keys of the
 * group class, even though the field names match.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostSafetyDriving implements Parcelable {


    /**
     * Reads fields in the same order writeToParcel writes them: a presence byte, then the id only
     * when that byte is non-zero, then the English and Vietnamese names, the description and the
     * creator.
     */
    protected PostSafetyDriving(Parcel in) {
        if (in.readByte() == 0) {
            groupJobId = null;
        } else {
            groupJobId = in.readInt();
        }
        groupNameEn = in.readString();
        groupNameVi = in.readString();
        description = in.readString();
        creator = in.readString();
    }

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<PostSafetyDriving> CREATOR = new Creator<PostSafetyDriving>() {
        @Override
        public PostSafetyDriving createFromParcel(Parcel in) {
            return new PostSafetyDriving(in);
        }

        @Override
        public PostSafetyDriving[] newArray(int size) {
            return new PostSafetyDriving[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("description")
    @Expose
    private String description;

    public static Creator<PostSafetyDriving> getCREATOR() {
        return CREATOR;
    }

    public Integer getGroupJobId() {
        return groupJobId;
    }

    public void setGroupJobId(Integer groupJobId) {
        this.groupJobId = groupJobId;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }

    public String getGroupNameVi() {
        return groupNameVi;
    }

    public void setGroupNameVi(String groupNameVi) {
        this.groupNameVi = groupNameVi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no nullable int, so a flag byte goes first: a null id writes only 0, while an
        // id of 42 writes 1 and then 42.
        if (groupJobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupJobId);
        }
        // Any change to the order or set of fields here needs the same change in the Parcel
        // constructor, or every later field is read into the wrong slot.
        dest.writeString(groupNameEn);
        dest.writeString(groupNameVi);
        dest.writeString(description);
        dest.writeString(creator);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Expose
    @SerializedName("id")
    private Integer groupJobId;
    @Expose
    @SerializedName("name_en")
    private String groupNameEn;

    public PostSafetyDriving() {
    }

    /**
     * Arguments come in the order id, description, creator, English name, Vietnamese name, which
     * matches neither the parcel order nor the getters.
     */
    public PostSafetyDriving(Integer groupJobId, String description, String creator, String groupNameEn, String groupNameVi) {
        this.groupJobId = groupJobId;
        this.description = description;
        this.creator = creator;
        this.groupNameEn = groupNameEn;
        this.groupNameVi = groupNameVi;
    }

    @SerializedName("name_vi")
    @Expose
    private String groupNameVi;

    @Expose
    @SerializedName("creator")
    private String creator;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }


}
