/*
 * Holds one service job entry that Gson fills from JSON, with each annotated field bound to a
 * snake_case key, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order, because a Parcel is read
 * back position by position with no field names. Each nullable number is written as a presence
 * byte followed by its value, so a null round-trips as null and not as zero. getPackageService is
 * the one getter that turns a missing value into a default.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobServiceType implements Parcelable {

    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("service_type")
    @Expose
    private Integer serviceType;
    @SerializedName("time_repair")
    @Expose
    private String timeRepair;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("sub_part")
    @Expose
    private String subPart;

    public String getSubPart() {
        return this.subPart;
    }

    public void setSubPart(String subPart) {
        this.subPart = subPart;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    @SerializedName("note_en")
    @Expose
    private String noteEn;
    @SerializedName("note_vi")
    @Expose
    private String noteVi;

    @SerializedName("id")
    @Expose
    private Integer id;

    public String getNoteEn() {
        return noteEn;
    }

    public void setNoteEn(String noteEn) {
        this.noteEn = noteEn;
    }

    public String getNoteVi() {
        return noteVi;
    }

    public void setNoteVi(String noteVi) {
        this.noteVi = noteVi;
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

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getTimeRepair() {
        return timeRepair;
    }

    public void setTimeRepair(String timeRepair) {
        this.timeRepair = timeRepair;
    }

    /**
     * Boxed so that a missing or null "package" key in the JSON stays null rather than silently
     * becoming 0.
     */
    @SerializedName("package")
    @Expose
    private Integer packageService;

    /**
     * Maps a null field to 0, so callers cannot tell an absent "package" key from an explicit 0.
     * For example, JSON without the key gives 0, and "package": 3 gives 3.
     */
    public int getPackageService() {
        return packageService == null ? 0 : packageService;
    }

    /**
     * Takes a primitive int, so after any call to this setter the field can no longer be null.
     */
    public void setPackageService(int packageService) {
        this.packageService = packageService;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel hands the whole
     * read to the protected constructor.
     */
    public static final Creator<JobServiceType> CREATOR = new Creator<JobServiceType>() {
        @Override
        public JobServiceType createFromParcel(Parcel parcel) {
            return new JobServiceType(parcel);
        }

        @Override
        public JobServiceType[] newArray(int size) {
            return new JobServiceType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A nullable Integer is written as a flag byte and then the value: id 42 becomes byte 1
        // followed by int 42, while a null id becomes a single byte 0 with no int.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        if (packageService == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(packageService);
        }
        // Strings need no flag byte, since writeString records null itself and readString returns
        // it as null.
        parcel.writeString(nameVi);
        parcel.writeString(nameEn);
        if (serviceType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(serviceType);
        }
        parcel.writeString(timeRepair);
        // The same presence-byte scheme is used for the Double price, with writeDouble after flag
        // 1.
        if (price == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(price);
        }
        parcel.writeString(this.subPart);
        parcel.writeString(noteEn);
        parcel.writeString(noteVi);
    }

    /**
     * Reads in the order writeToParcel writes: id, package, both names, service type, repair time,
     * price, sub part, then both notes. A field added to one method at a different position shifts
     * every later read.
     */
    protected JobServiceType(Parcel in) {
        // A 0 flag means the writer had null and wrote no int, so nothing more is read for this
        // field.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            packageService = null;
        } else {
            packageService = in.readInt();
        }
        nameVi = in.readString();
        nameEn = in.readString();
        if (in.readByte() == 0) {
            serviceType = null;
        } else {
            serviceType = in.readInt();
        }
        timeRepair = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        this.subPart = in.readString();
        noteEn = in.readString();
        noteVi = in.readString();
    }


    public JobServiceType() {
    }

    @Override
    public String toString() {
        return "JobServiceType{" +
                "id=" + id +
                ", nameVi='" + nameVi + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", serviceType=" + serviceType +
                ", timeRepair='" + timeRepair + '\'' +
                ", price=" + price +
                ", subPart='" + subPart + '\'' +
                ", noteEn='" + noteEn + '\'' +
                ", noteVi='" + noteVi + '\'' +
                ", packageService=" + packageService +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
