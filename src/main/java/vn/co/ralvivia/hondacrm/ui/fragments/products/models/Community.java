/*
 * Holds one community entry (an id, a catelogyId, a name and an int logo value) as a mutable value
 * object that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel share one field order, so a change to either must be made in the other too.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Community implements Parcelable {
    private int id;
    private int catelogyId;
    private String nameCommunity;
    private int logoCommunity;

    public Community(int id, int catelogyId, String nameCommunity, int logoCommunity) {
        this.id = id;
        this.catelogyId = catelogyId;
        this.nameCommunity = nameCommunity;
        this.logoCommunity = logoCommunity;
    }

    /**
     * Reads int, int, String, int in the same order writeToParcel writes them. Reordering either
     * side would shift values into the wrong fields, and no error would be raised because three of
     * them are ints.
     */
    protected Community(Parcel in) {
        id = in.readInt();
        catelogyId = in.readInt();
        nameCommunity = in.readString();
        logoCommunity = in.readInt();
    }

    /**
     * Android reads this static field, which Parcelable requires, to rebuild instances from a
     * Parcel and to allocate typed arrays of them.
     */
    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            return new Community[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatelogyId() {
        return catelogyId;
    }

    public void setCatelogyId(int catelogyId) {
        this.catelogyId = catelogyId;
    }

    public String getNameCommunity() {
        return nameCommunity;
    }

    public void setNameCommunity(String nameCommunity) {
        this.nameCommunity = nameCommunity;
    }

    public int getLogoCommunity() {
        return logoCommunity;
    }

    public void setLogoCommunity(int logoCommunity) {
        this.logoCommunity = logoCommunity;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout that the Parcel constructor depends on.
        dest.writeInt(id);
        dest.writeInt(catelogyId);
        dest.writeString(nameCommunity);
        dest.writeInt(logoCommunity);
    }
}
