/*
 * Holds one mechanic's profile as mapped from JSON by Gson, and lets it travel between Android
 * components as a Parcelable. Most fields map to a JSON key via @SerializedName; isStatus has no
 * annotation, so it gets its value only from setStatus(boolean) or from a parcel. The Parcel
 * constructor and writeToParcel must read and write fields in the same order with the same
 * presence bytes. If one side changes without the other, later fields are read from the wrong
 * offsets.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mechanics implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("emp_code")
    @Expose
    private String empCode;
    @SerializedName("emp_name")
    @Expose
    private String empName;
    @SerializedName("emp_avatar")
    @Expose
    private String empAvatar;
    @SerializedName("num_best_tech")
    @Expose
    private int numBestTech;
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("dealer_code")
    @Expose
    private String dealerCode;
    @SerializedName("rating_count")
    @Expose
    private Integer ratingCount;

    /**
     * Separate from the Integer status field. It is reached through isStatus() and
     * setStatus(boolean), and is stored in a parcel as a single byte.
     */
    private boolean isStatus;
    @SerializedName("level_en")
    @Expose
    private String levelEn;
    @SerializedName("level_vi")
    @Expose
    private String levelVi;
    @SerializedName("competition_info")
    @Expose
    private String competitionInfo;

    public Mechanics() {
    }

    /**
     * Sets every JSON-mapped field except numBestTech. That field stays 0, and isStatus stays
     * false.
     */
    public Mechanics(Integer id, String empCode, String empName, String empAvatar, String experience, Float rating, Integer status, String dealerCode, Integer ratingCount, String levelEn, String levelVi, String competitionInfo) {
        this.id = id;
        this.empCode = empCode;
        this.empName = empName;
        this.empAvatar = empAvatar;
        this.experience = experience;
        this.rating = rating;
        this.status = status;
        this.dealerCode = dealerCode;
        this.ratingCount = ratingCount;
        this.levelEn = levelEn;
        this.levelVi = levelVi;
        this.competitionInfo = competitionInfo;
    }

    /**
     * Mirrors writeToParcel step for step. Each nullable field is preceded by a flag byte: 0 means
     * null and no value follows; any other value means the value comes next. For example, the
     * bytes written for id=5 are flag 1 then int 5, while a null id is just flag 0.
     */
    protected Mechanics(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        empCode = in.readString();
        empName = in.readString();
        empAvatar = in.readString();
        experience = in.readString();
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readFloat();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        dealerCode = in.readString();
        if (in.readByte() == 0) {
            ratingCount = null;
        } else {
            ratingCount = in.readInt();
        }
        // No flag byte here. isStatus takes exactly one byte, read as true when it is nonzero.
        isStatus = in.readByte() != 0;

        // These three strings each carry their own presence byte, unlike empCode through
        // dealerCode, which are read directly with readString. The writer must keep the same
        // layout.
        if (in.readByte() == 0) {
            levelEn = null;
        } else {
            levelEn = in.readString();
        }
        if (in.readByte() == 0) {
            levelVi = null;
        } else {
            levelVi = in.readString();
        }
        if (in.readByte() == 0) {
            competitionInfo = null;
        } else {
            competitionInfo = in.readString();
        }
        // Read last because writeToParcel writes it last. It has no presence byte, since the field
        // is a primitive int.
        numBestTech = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild Mechanics objects and arrays from a parcel. It
     * delegates to the Parcel constructor.
     */
    public static final Creator<Mechanics> CREATOR = new Creator<Mechanics>() {
        @Override
        public Mechanics createFromParcel(Parcel in) {
            return new Mechanics(in);
        }

        @Override
        public Mechanics[] newArray(int size) {
            return new Mechanics[size];
        }
    };

    public int getNumBestTech() {
        return numBestTech;
    }

    public void setNumBestTech(int numBestTech) {
        this.numBestTech = numBestTech;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpAvatar() {
        return empAvatar;
    }

    public void setEmpAvatar(String empAvatar) {
        this.empAvatar = empAvatar;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Overloaded with setStatus(boolean). A call with an int argument such as setStatus(1)
     * resolves to this Integer version through boxing, and only a boolean argument reaches the
     * other one.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public boolean isStatus() {
        return isStatus;
    }

    public void setStatus(boolean status) {
        isStatus = status;
    }

    public String getLevelEn() {
        return levelEn;
    }

    public void setLevelEn(String levelEn) {
        this.levelEn = levelEn;
    }

    public String getLevelVi() {
        return levelVi;
    }

    public void setLevelVi(String levelVi) {
        this.levelVi = levelVi;
    }

    public String getCompetitionInfo() {
        return competitionInfo;
    }

    public void setCompetitionInfo(String competitionInfo) {
        this.competitionInfo = competitionInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only a 0 byte. A non-null id writes 1 and then the int, matching the
        // reader's check.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(empCode);
        dest.writeString(empName);
        dest.writeString(empAvatar);
        dest.writeString(experience);
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(rating);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(dealerCode);
        if (ratingCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ratingCount);
        }
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (isStatus ? 1 : 0));
        if (levelEn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(levelEn);
        }
        if (levelVi == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(levelVi);
        }
        if (competitionInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(competitionInfo);
        }
        dest.writeInt(numBestTech);
    }
}
