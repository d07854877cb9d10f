/*
 * Carries the full detail of one vehicle as Gson builds it: vehicle info, booking, maintenance,
 * warranty and PI objects, plus lists of warranty extensions, nested warranty details, owner
 * manual files, recalls, service history, spare-part reminders and insurance policies. It is
 * Parcelable: writeToParcel writes the fourteen fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. The nested Pi, PiItem and
 * InsuranceInfo classes are Serializable holders with getters, which lets Parcel marshal them
 * without a Parcelable implementation.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.SparePartRemind;

public class Item implements Parcelable {
    @SerializedName("vehicle_info")
    @Expose
    private VehicleInfo vehicleInfo;
    @SerializedName("cylinder_capacity")
    @Expose
    private String cylinderCapacity;
    /**
     * Kept as a String here, while Vehicle maps request_active_warranty to an Integer.
     */
    @SerializedName("request_active_warranty")
    @Expose
    private String requestActiveWarranty;
    @SerializedName("booking_service")
    @Expose
    private BookingService bookingService;
    @SerializedName("maintenance")
    @Expose
    private Maintenance maintenance;
    @SerializedName("warranty_info")
    @Expose
    private WarrantyInfo warrantyInfo;
    /**
     * Declared as a concrete ArrayList. Gson instantiates an ArrayList for it, and readArrayList
     * also returns one, so both paths fit the field type.
     */
    @SerializedName("warranty_extend")
    @Expose
    private ArrayList<String> warrantyExtend;
    /**
     * A list of lists: writeList writes each inner list through writeValue as a List, and each
     * inner list reads back as an ArrayList.
     */
    @SerializedName("warranty_details")
    @Expose
    private List<List<WarrantyDetail>> warrantyDetails;
    @SerializedName("owner_manual_file")
    @Expose
    private ArrayList<OwnerManualFile> ownerManualFile;
    @SerializedName("recall_info")
    @Expose
    private List<RecallInfo> recallInfo;
    @SerializedName("service_history")
    @Expose
    private List<ServiceHistory> serviceHistory;
    /**
     * Uses the same SparePartRemind element type as Vehicle, but under the key sparepart_remind
     * rather than spare_part_remind.
     */
    @SerializedName("sparepart_remind")
    @Expose
    private List<SparePartRemind> sparepartRemind;
    @SerializedName("insurance_info")
    @Expose
    private List<InsuranceInfo> insuranceInfo;
    @SerializedName("pi")
    @Expose
    private Pi pi;

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getCylinderCapacity() {
        return cylinderCapacity;
    }

    public void setCylinderCapacity(String cylinderCapacity) {
        this.cylinderCapacity = cylinderCapacity;
    }

    public String getRequestActiveWarranty() {
        return requestActiveWarranty;
    }

    public BookingService getBookingService() {
        return bookingService;
    }

    public void setBookingService(BookingService bookingService) {
        this.bookingService = bookingService;
    }

    public Maintenance getMaintenance() {
        return maintenance;
    }

    public WarrantyInfo getWarrantyInfo() {
        return warrantyInfo;
    }

    public void setWarrantyInfo(WarrantyInfo warrantyInfo) {
        this.warrantyInfo = warrantyInfo;
    }

    public ArrayList<String> getWarrantyExtend() {
        return warrantyExtend;
    }

    public List<List<WarrantyDetail>> getWarrantyDetails() {
        return warrantyDetails;
    }

    public ArrayList<OwnerManualFile> getOwnerManualFile() {
        return ownerManualFile;
    }

    public void setOwnerManualFile(ArrayList<OwnerManualFile> ownerManualFile) {
        this.ownerManualFile = ownerManualFile;
    }

    public List<RecallInfo> getRecallInfo() {
        return recallInfo;
    }

    public List<ServiceHistory> getServiceHistory() {
        return serviceHistory;
    }

    public List<SparePartRemind> getSparepartRemind() {
        return sparepartRemind;
    }

    public void setSparepartRemind(List<SparePartRemind> sparepartRemind) {
        this.sparepartRemind = sparepartRemind;
    }

    public List<InsuranceInfo> getInsuranceInfo() {
        return insuranceInfo;
    }

    public Pi getPi() {
        return pi;
    }

    public Item() {
    }

    /**
     * Reads the fourteen values in the same order writeToParcel writes them, resolving app types
     * with this class's loader. A mismatch in order shifts every later value into the wrong field
     * or fails a cast.
     */
    protected Item(Parcel in) {
        vehicleInfo = (VehicleInfo) in.readValue(Item.class.getClassLoader());
        cylinderCapacity = (String) in.readValue(Item.class.getClassLoader());
        requestActiveWarranty = (String) in.readValue(Item.class.getClassLoader());
        bookingService = (BookingService) in.readValue(Item.class.getClassLoader());
        maintenance = (Maintenance) in.readValue(Item.class.getClassLoader());
        warrantyInfo = (WarrantyInfo) in.readValue(Item.class.getClassLoader());
        // readArrayList returns a raw ArrayList that is assigned without a type check. Its
        // elements keep the types that writeList tagged, and a null list reads back as null.
        warrantyExtend = in.readArrayList(Item.class.getClassLoader());
        warrantyDetails = in.readArrayList(Item.class.getClassLoader());
        ownerManualFile = in.readArrayList(Item.class.getClassLoader());
        recallInfo = in.readArrayList(Item.class.getClassLoader());
        serviceHistory = in.readArrayList(Item.class.getClassLoader());
        sparepartRemind = in.readArrayList(Item.class.getClassLoader());
        insuranceInfo = in.readArrayList(Item.class.getClassLoader());
        pi = (Pi) in.readValue(Item.class.getClassLoader());
    }

    /**
     * Each object field goes through writeValue, so its type must be one that Parcel can marshal,
     * such as Parcelable or Serializable, or the write throws at runtime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleInfo);
        dest.writeValue(cylinderCapacity);
        dest.writeValue(requestActiveWarranty);
        dest.writeValue(bookingService);
        dest.writeValue(maintenance);
        dest.writeValue(warrantyInfo);
        dest.writeList(warrantyExtend);
        dest.writeList(warrantyDetails);
        dest.writeList(ownerManualFile);
        dest.writeList(recallInfo);
        dest.writeList(serviceHistory);
        dest.writeList(sparepartRemind);
        dest.writeList(insuranceInfo);
        dest.writeValue(pi);
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to rebuild Item objects and arrays from a parcel.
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

    /**
     * Serializable, so writeValue can store it as a serialized object. This works because its list
     * field arrives from Gson as an ArrayList of Serializable PiItem elements.
     */
    public static class Pi implements Serializable {
        @SerializedName("item")
        @Expose
        private List<PiItem> item;
        /**
         * An Integer, while the matching dates are kept as unparsed strings.
         */
        @SerializedName("last_text_pi")
        @Expose
        private Integer lastTextPi;
        @SerializedName("last_date_pi")
        @Expose
        private String lastDatePi;
        @SerializedName("next_text_pi")
        @Expose
        private Integer nextTextPi;
        @SerializedName("next_date_pi")
        @Expose
        private String nextDatePi;

        /**
         * Returns the held list itself, so changes a caller makes to it are visible here.
         */
        public List<PiItem> getItem() {
            return item;
        }

        public void setItem(List<PiItem> item) {
            this.item = item;
        }

        public Integer getLastTextPi() {
            return lastTextPi;
        }

        public String getLastDatePi() {
            return lastDatePi;
        }

        public Integer getNextTextPi() {
            return nextTextPi;
        }

        public String getNextDatePi() {
            return nextDatePi;
        }

    }

    /**
     * Serializable so it can be serialized as part of the list inside Pi.
     */
    public static class PiItem implements Serializable {
        @SerializedName("pi_no")
        @Expose
        private String piNo;
        @SerializedName("status_pi")
        @Expose
        private Integer statusPi;

        public String getPiNo() {
            return piNo;
        }

        public Integer getStatusPi() {
            return statusPi;
        }
    }

    /**
     * A Serializable policy record with getters only, so its values come only from Gson or from
     * deserialization.
     */
    public static class InsuranceInfo implements Serializable {
        @SerializedName("insurance_name")
        @Expose
        private String insuranceName;
        /**
         * An Integer, so it is null when the key is absent. A JSON amount with a fraction or
         * beyond Integer range makes Gson fail to parse it.
         */
        @SerializedName("insurance_amount")
        @Expose
        private Integer insuranceAmount;
        @SerializedName("date_from")
        @Expose
        private String dateFrom;
        @SerializedName("insurance_type_id")
        @Expose
        private Integer insuranceTypeId;
        @SerializedName("insurance_id")
        @Expose
        private Integer insuranceId;
        @SerializedName("external_policy_no")
        @Expose
        private String externalPolicyNo;
        @SerializedName("external_contract_no")
        @Expose
        private String externalContractNo;
        @SerializedName("carry_insurance")
        @Expose
        private Integer carryInsurance;

        public String getInsuranceName() {
            return insuranceName;
        }

        public Integer getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getDateFrom() {
            return dateFrom;
        }

        public Integer getInsuranceTypeId() {
            return insuranceTypeId;
        }

        public Integer getInsuranceId() {
            return insuranceId;
        }

        public String getExternalPolicyNo() {
            return externalPolicyNo;
        }

        public String getExternalContractNo() {
            return externalContractNo;
        }

        public Integer getCarryInsurance() {
            return carryInsurance;
        }
    }
}
