/*
 * Holds one line of a job: type and category ids and names, item code, name and quantity, price,
 * repair time and a price_check flag, read from JSON by Gson. It is Parcelable so it can travel
 * inside DataArises, which writes and reads lists of it with writeTypedList and
 * createTypedArrayList. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobServiceTypeArising implements Parcelable {

    /**
     * Used by DataArises to rebuild each element of its job list from a Parcel.
     */
    public static final Creator<JobServiceTypeArising> CREATOR = new Creator<JobServiceTypeArising>() {
        @Override
        public JobServiceTypeArising createFromParcel(Parcel in) {
            return new JobServiceTypeArising(in);
        }

        @Override
        public JobServiceTypeArising[] newArray(int size) {
            return new JobServiceTypeArising[size];
        }
    };

    /**
     * The ids are kept as strings, so they are not parsed as numbers.
     */
    @SerializedName("job_type_id")
    @Expose
    private String jobTypeId;

    @SerializedName("job_type_name")
    @Expose
    private String jobTypeName;

    @SerializedName("item_category_id")
    @Expose
    private String itemCategoryId;

    @SerializedName("item_category_name")
    @Expose
    private String itemCategoryName;

    /**
     * Boxed Double, so a missing price stays null rather than 0.0; the same holds for repairTime
     * and the Integer itemQuantity.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("repair_time")
    @Expose
    private Double repairTime;

    @SerializedName("item_code")
    @Expose
    private String itemCode;

    @SerializedName("item_quantity")
    @Expose
    private Integer itemQuantity;

    @SerializedName("item_name")
    @Expose
    private String itemName;

    /**
     * A primitive boolean, so an absent price_check reads as false.
     */
    @SerializedName("price_check")
    @Expose
    private boolean priceCheck;

    /**
     * Same ten steps, in the same order, as writeToParcel; the order is the only thing that ties
     * each value to its field.
     */
    protected JobServiceTypeArising(Parcel in) {
        jobTypeId = in.readString();
        jobTypeName = in.readString();
        itemCategoryId = in.readString();
        itemCategoryName = in.readString();
        // readValue pairs with writeValue and keeps null; for example, a null price is written as
        // a null marker and read back as null, not 0.0.
        price = (Double) in.readValue(Double.class.getClassLoader());
        repairTime = (Double) in.readValue(Double.class.getClassLoader());
        itemCode = in.readString();
        itemQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        itemName = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        priceCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobTypeId);
        dest.writeString(jobTypeName);
        dest.writeString(itemCategoryId);
        dest.writeString(itemCategoryName);
        dest.writeValue(price);
        dest.writeValue(repairTime);
        dest.writeString(itemCode);
        dest.writeValue(itemQuantity);
        dest.writeString(itemName);
        // Encodes the flag as 1 for true and 0 for false, the form the constructor decodes.
        dest.writeByte((byte) (priceCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because nothing parcelled here is a file descriptor.
        return 0;
    }

    public String getJobTypeId() {
        return jobTypeId;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRepairTime() {
        return repairTime;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isPriceCheck() {
        return priceCheck;
    }
}
