/*
 * Carries one service booking (vehicle, dealer, chosen slot, services, promotion, mechanic, rating
 * points, images and e-vouchers) so it can travel between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence. Nullable Integer fields go
 * through a one-byte presence flag and booleans through a single byte, since Parcel has no direct
 * form for either. Apart from that pair, the class is plain getters and setters with no checks.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;

/**
 * Mutable model in which any field may be null except the two primitive booleans, which default to
 * false.
 */
public class BookService implements Parcelable {
    private String vin;
    private String milCode;
    private String timeSelected;
    private String dateSelected;
    private Dealers2 dealer;
    private String typeService;
    private String yourAdditionalInfor;
    private String expectDate;
    private String expectTime;
    private String plateNumber;
    private Integer vehicleType;
    private boolean bookingLimit;
    private Mechanics mechanics;
    private List<Service> serviceList;
    private String bookingNote;
    private String bookingDate;
    private PromotionProgress promotion;
    private List<String> listImageService;
    private boolean isRate;
    private Integer ratePointService;
    private Integer ratePointMechanic;
    private Integer bookingID;
    private String pathVideoService;
    private Integer recallCampaignId;
    private String idSparePart;
    private List<EVoucher> eVoucherList;

    /**
     * Leaves every reference field null and both flags false, for callers that fill the booking
     * through setters.
     */
    public BookService() {
    }

    /**
     * Sets all fields except pathVideoService, recallCampaignId and idSparePart, which stay null
     * until their setters are called.
     */
    public BookService(String vin, String milCode, String timeSelected, String dateSelected, Dealers2 dealer,
                       String typeService, String yourAdditionalInfor, String expectDate, String expectTime,
                       String plateNumber, Integer vehicleType, boolean bookingLimit, Mechanics mechanics,
                       List<Service> serviceList, String bookingNote, String bookingDate, PromotionProgress promotion,
                       List<String> listImageService, boolean isRate, Integer ratePointService, Integer ratePointMechanic,
                       Integer bookingID,List<EVoucher> eVoucherList) {
        this.vin = vin;
        this.milCode = milCode;
        this.timeSelected = timeSelected;
        this.dateSelected = dateSelected;
        this.dealer = dealer;
        this.typeService = typeService;
        this.yourAdditionalInfor = yourAdditionalInfor;
        this.expectDate = expectDate;
        this.expectTime = expectTime;
        this.plateNumber = plateNumber;
        this.vehicleType = vehicleType;
        this.bookingLimit = bookingLimit;
        this.mechanics = mechanics;
        this.serviceList = serviceList;
        this.bookingNote = bookingNote;
        this.bookingDate = bookingDate;
        this.promotion = promotion;
        this.listImageService = listImageService;
        this.isRate = isRate;
        this.ratePointService = ratePointService;
        this.ratePointMechanic = ratePointMechanic;
        this.bookingID = bookingID;
        this.eVoucherList = eVoucherList;
    }

    /**
     * Rebuilds a booking from a Parcel. Every read must match writeToParcel in type and position,
     * because the Parcel holds no field names and one misplaced read shifts every later value.
     */
    protected BookService(Parcel in) {
        vin = in.readString();
        milCode = in.readString();
        timeSelected = in.readString();
        dateSelected = in.readString();
        // From API 33 the typed readParcelable overload names the expected class; older releases
        // offer only the class-loader form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dealer=in.readParcelable(Dealers2.class.getClassLoader(),Dealers2.class);
        } else {
            dealer= in.readParcelable(Dealers2.class.getClassLoader());
        }
        typeService = in.readString();
    yourAdditionalInfor = in.readString();
    expectDate = in.readString();
    expectTime = in.readString();
    plateNumber = in.readString();
        // A zero flag byte means writeToParcel saw null and wrote no int after it; a nonzero byte
        // means an int follows.
        if (in.readByte() == 0) {
        vehicleType = null;
    } else {
        vehicleType = in.readInt();
    }
    // Booleans travel as one byte, and any nonzero value reads as true.
    bookingLimit = in.readByte() != 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mechanics=in.readParcelable(Mechanics.class.getClassLoader(),Mechanics.class);
        } else {
            mechanics= in.readParcelable(Mechanics.class.getClassLoader());
        }
        // Reads back the list written by writeList, resolving its elements with the Service class
        // loader.
        serviceList = in.readArrayList(Service.class.getClassLoader());
        bookingNote = in.readString();
    bookingDate = in.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            promotion=in.readParcelable(PromotionProgress.class.getClassLoader(),PromotionProgress.class);
        } else {
            promotion= in.readParcelable(PromotionProgress.class.getClassLoader());
        }
        // Pairs with writeStringList: it yields a new ArrayList, or null if a null list was
        // written.
        listImageService = in.createStringArrayList();
    isRate = in.readByte() != 0;
        if (in.readByte() == 0) {
        ratePointService = null;
    } else {
        ratePointService = in.readInt();
    }
        if (in.readByte() == 0) {
        ratePointMechanic = null;
    } else {
        ratePointMechanic = in.readInt();
    }
        if (in.readByte() == 0) {
        bookingID = null;
    } else {
        bookingID = in.readInt();
    }
    pathVideoService = in.readString();
        if (in.readByte() == 0) {
        recallCampaignId = null;
    } else {
        recallCampaignId = in.readInt();
    }
    idSparePart = in.readString();
    // Pairs with writeTypedList, creating each EVoucher through its CREATOR; this is the last
    // value in the Parcel.
    eVoucherList = in.createTypedArrayList(EVoucher.CREATOR);
}

    /**
     * Android finds this static CREATOR field by name to unparcel BookService objects. newArray
     * serves typed arrays of them.
     */
    public static final Creator<BookService> CREATOR = new Creator<BookService>() {
        @Override
        public BookService createFromParcel(Parcel in) {
            return new BookService(in);
        }

        @Override
        public BookService[] newArray(int size) {
            return new BookService[size];
        }
    };

    public String getIdSparePart() {
        return idSparePart;
    }

    public void setIdSparePart(String idSparePart) {
        this.idSparePart = idSparePart;
    }

    public Integer getRecallCampaignId() {
        return recallCampaignId;
    }

    public void setRecallCampaignId(Integer recallCampaignId) {
        this.recallCampaignId = recallCampaignId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMilCode() {
        return milCode;
    }

    public void setMilCode(String milCode) {
        this.milCode = milCode;
    }

    public String getTimeSelected() {
        return timeSelected;
    }

    public void setTimeSelected(String timeSelected) {
        this.timeSelected = timeSelected;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }

    public Dealers2 getDealer() {
        return dealer;
    }

    public void setDealer(Dealers2 dealer) {
        this.dealer = dealer;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getYourAdditionalInfor() {
        return yourAdditionalInfor;
    }

    public void setYourAdditionalInfor(String yourAdditionalInfor) {
        this.yourAdditionalInfor = yourAdditionalInfor;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public boolean isBookingLimit() {
        return bookingLimit;
    }

    public void setBookingLimit(boolean bookingLimit) {
        this.bookingLimit = bookingLimit;
    }

    public Mechanics getMechanics() {
        return mechanics;
    }

    public void setMechanics(Mechanics mechanics) {
        this.mechanics = mechanics;
    }

    public List<Service> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Service> serviceList) {
        this.serviceList = serviceList;
    }

    public String getBookingNote() {
        return bookingNote;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public PromotionProgress getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionProgress promotion) {
        this.promotion = promotion;
    }

    public List<String> getListImageService() {
        return listImageService;
    }

    public void setListImageService(List<String> listImageService) {
        this.listImageService = listImageService;
    }

    public boolean isRate() {
        return isRate;
    }

    public void setRate(boolean rate) {
        isRate = rate;
    }

    public Integer getRatePointService() {
        return ratePointService;
    }

    public void setRatePointService(Integer ratePointService) {
        this.ratePointService = ratePointService;
    }

    public Integer getRatePointMechanic() {
        return ratePointMechanic;
    }

    public void setRatePointMechanic(Integer ratePointMechanic) {
        this.ratePointMechanic = ratePointMechanic;
    }

    public Integer getBookingID() {
        return bookingID;
    }

    public void setBookingID(Integer bookingID) {
        this.bookingID = bookingID;
    }

    public String getPathVideoService() {
        return pathVideoService;
    }

    public void setPathVideoService(String pathVideoService) {
        this.pathVideoService = pathVideoService;
    }

    public List<EVoucher> getEVoucherList() {
        return eVoucherList;
    }

    public void setEVoucherList(List<EVoucher> eVoucherList) {
        this.eVoucherList = eVoucherList;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor, so a new field must be
     * added at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(milCode);
        dest.writeString(timeSelected);
        dest.writeString(dateSelected);
        // writeParcelable stores the object's class name before its contents so the reader can
        // recreate the right type, and it accepts null.
        dest.writeParcelable(dealer, flags);
        dest.writeString(typeService);
        dest.writeString(yourAdditionalInfor);
        dest.writeString(expectDate);
        dest.writeString(expectTime);
        dest.writeString(plateNumber);
        // Example: vehicleType 3 writes byte 1 then int 3, while null writes only byte 0, which
        // the reader turns back into null.
        if (vehicleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleType);
        }
        dest.writeByte((byte) (bookingLimit ? 1 : 0));
        dest.writeParcelable(mechanics, flags);
        // writeList writes a generic list; on read, the Service class loader must be able to
        // resolve its elements.
        dest.writeList(serviceList);
        dest.writeString(bookingNote);
        dest.writeString(bookingDate);
        dest.writeParcelable(promotion, flags);
        dest.writeStringList(listImageService);
        // isRate uses the same one-byte boolean form as bookingLimit.
        dest.writeByte((byte) (isRate ? 1 : 0));
        if (ratePointService == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ratePointService);
        }
        if (ratePointMechanic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ratePointMechanic);
        }
        // bookingID follows the same flag-then-int form, so a null id survives the round trip as
        // null rather than zero.
        if (bookingID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bookingID);
        }
        dest.writeString(pathVideoService);
        if (recallCampaignId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recallCampaignId);
        }
        dest.writeString(idSparePart);
        // Written last, matching the final createTypedArrayList read.
        dest.writeTypedList(eVoucherList);
    }
}
