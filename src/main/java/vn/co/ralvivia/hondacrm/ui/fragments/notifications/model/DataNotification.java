/*
 * Holds the fields of one notification payload. Gson fills them from JSON keys named by
 * @SerializedName, and @Expose marks each field for a Gson instance that filters on that
 * annotation. The object also moves between Android components as a Parcelable: writeToParcel lays
 * the fields out in a fixed order and the Parcel constructor reads them back in that same order.
 * Numeric fields are boxed, so a missing key stays null, and the parcel keeps that null with a
 * presence byte. Two boolean checks interpret notificationAction and milReminder, and toString
 * prints only three fields.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable bean with public accessors and no synchronization, so any caller holding a reference can
 * change fields between a parcel write and a later read. Most fields have a getter and setter.
 * notificationAction has only a getter and the isEnableActionButtons check. milReminder has only a
 * setter and the isMILReminder check.
 */
public class DataNotification implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that exact name and type. Without it, reading a DataNotification from a Parcel or
     * Bundle fails at runtime.
     */
    public static final Creator<DataNotification> CREATOR = new Creator<DataNotification>() {
        @Override
        public DataNotification createFromParcel(Parcel in) {
            // Delegates all decoding to the protected constructor, which consumes the parcel in
            // the order writeToParcel produced.
            return new DataNotification(in);
        }

        @Override
        public DataNotification[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The Parcelable
            // contract uses it when a typed array of these objects is unparcelled.
            return new DataNotification[size];
        }
    };
    /**
     * Boxed like the other numeric fields, so "key absent in JSON" stays distinguishable from 0.
     * Callers that unbox it without a null check will throw NullPointerException.
     */
    @Expose
    @SerializedName("scenario")
    private Integer scenario;
    /**
     * Snake-case field name, but it is reached through getClubId and setClubId. Renaming the field
     * does not change the JSON key, which comes from the annotation.
     */
    @Expose
    @SerializedName("club_id")
    private Integer club_id;
    @Expose
    @SerializedName("program_id")
    private Integer programId;
    @Expose
    @SerializedName("survey_id")
    private String surveyId;
    @Expose
    @SerializedName("promotion_id")
    private Integer promotionId;
    /**
     * The JSON key new_id feeds this field and the key news_id feeds wlNewsID below. They are two
     * independent values, each with its own accessors and its own slot in the parcel.
     */
    @Expose
    @SerializedName("new_id")
    private Integer newsId;
    @Expose
    @SerializedName("news_id")
    private Integer wlNewsID;

    @Expose
    @SerializedName("vin")
    private String vin;
    /**
     * Bound to the camel-case key vehicleType. vehicle_type further down is a separate field bound
     * to the snake-case key. Gson fills each only from its own key.
     */
    @Expose
    @SerializedName("vehicleType")
    private Integer vehicleType;
    @Expose
    @SerializedName("isConnected")
    private Integer isConnected;
    /**
     * On input Gson accepts either serrvice_id or service_id. If both keys appear, the one
     * processed last in the JSON wins. On output Gson writes the primary name, serrvice_id.
     */
    @Expose
    @SerializedName(value = "serrvice_id", alternate = {"service_id"})
    private Integer serrviceId;
    @Expose
    @SerializedName("vehicle_id")
    private Integer vehicleId;

    @Expose
    @SerializedName("recall_id")
    private Integer recallId;

    @Expose
    @SerializedName("warranty_id")
    private String warrantyId;

    @Expose
    @SerializedName("recall_reminder")
    private String recallReminder;

    @Expose
    @SerializedName("booking_id")
    private Integer bookingId;

    @Expose
    @SerializedName("event_id")
    private Integer eventId;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * The JSON key is public, which is a reserved word in Java, so the field needs a different
     * name. The annotation keeps the mapping, and the accessors are getmPublic and setmPublic.
     */
    @Expose
    @SerializedName("public")
    private Integer mPublic;

    @Expose
    @SerializedName("ro_order")
    private String roOrder;

    @Expose
    @SerializedName("sparepart_job")
    private String sparepartJob;

    @Expose
    @SerializedName("sparepart_code")
    private String sparepartCode;


    @Expose
    @SerializedName("license_plate")
    private String licensePlate;

    /**
     * Separate from vehicleType above. A payload may carry either key, so code reading a vehicle
     * type has to choose which accessor applies.
     */
    @Expose
    @SerializedName("vehicle_type")
    private Integer vehicle_type;

    @Expose
    @SerializedName("sparepart_remind")
    private Integer sparepartRemind;

    @Expose
    @SerializedName("sparepart_count")
    private Integer sparepartCount;

    @Expose
    @SerializedName("sparepart_uuid")
    private String sparepartUUID;

    /**
     * Held as Long, not Integer. It is parcelled with writeLong and readLong, so the full 64-bit
     * value survives a round trip.
     */
    @Expose
    @SerializedName("schedule_time")
    private Long scheduleTime;

    @Expose
    @SerializedName("mil_id")
    private Integer milId;

    /**
     * Has no setter, so outside the parcel constructor only Gson deserialization assigns it. Its
     * main use in this class is the zero test in isEnableActionButtons.
     */
    @Expose
    @SerializedName("notification_action")
    private Integer notificationAction;

    @Expose
    @SerializedName("group_id")
    private Integer groupId;

    /**
     * Has no plain getter. Callers read it only as a boolean through isMILReminder, which treats
     * the value 1 as true.
     */
    @Expose
    @SerializedName("mil_reminder")
    private Integer milReminder;

    @Expose
    @SerializedName("message_id")
    private Integer messageId;

    @Expose
    @SerializedName("list_image_sparepart_preview")
    private String list_image_sparepart_preview;

    @Expose
    @SerializedName("customer_id")
    private Integer customerId;

    @Expose
    @SerializedName("expired_date")
    private String expiredDate;

    @Expose
    @SerializedName("program_name")
    private String programName;

    @Expose
    @SerializedName("program_name_en")
    private String programNameEn;

    @Expose
    @SerializedName("days")
    private Integer days;

    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;

    @Expose
    @SerializedName("versions")
    private String versions;

    @Expose
    @SerializedName("record_id")
    private Integer recodeId;

    @Expose
    @SerializedName("data_detail")
    private String dataDetail;

    @Expose
    @SerializedName("date_time_show")
    private String dateTimeShow;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("survey_auto")
    private String surveyAuto;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("dtc_code")
    private String dtcCode;

    @Expose
    @SerializedName("dtc_crm_code")
    private String dtcCrmCode;

    @Expose
    @SerializedName("dtc_priority")
    private Integer dtcPriority;

    @Expose
    @SerializedName("teaser")
    private String teaser;

    @Expose
    @SerializedName("image_map")
    private String imageMap;

    /**
     * A primitive boolean, unlike the boxed fields. When the key is absent it defaults to false,
     * so "absent" and "false" cannot be told apart. In the parcel it takes one byte and has no
     * presence flag.
     */
    @Expose
    @SerializedName("push_firebase")
    private boolean pushFirebase;

    /**
     * Same primitive handling as pushFirebase. Its setter is named setFromNotification because the
     * field already starts with "is".
     */
    @Expose
    @SerializedName("is_from_notification")
    private boolean isFromNotification;

    @Expose
    @SerializedName("data_program_id")
    private Integer dataProgramId;

    @Expose
    @SerializedName("range_key")
    private String rangeKey;

    /**
     * Last field declared and also the last one parcelled. A new field added after it must be
     * appended at the end of both writeToParcel and the Parcel constructor.
     */
    @Expose
    @SerializedName("e_voucher_type")
    private Integer eVoucherType;

    public Integer getScenario() {
        return scenario;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }

    /**
     * Returns the boxed value as stored, so it can be null when club_id was missing from the JSON
     * or was written as absent in the parcel.
     */
    public Integer getClubId() {
        return club_id;
    }

    public void setClubId(Integer club_id) {
        this.club_id = club_id;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public Integer getWlNewsID() {
        return wlNewsID;
    }

    public void setWlNewsID(Integer wlNewsID) {
        this.wlNewsID = wlNewsID;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Integer isConnected) {
        this.isConnected = isConnected;
    }

    public Integer getSerrviceId() {
        return serrviceId;
    }

    public void setSerrviceId(Integer serrviceId) {
        this.serrviceId = serrviceId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getRecallId() {
        return recallId;
    }

    public void setRecallId(Integer recallId) {
        this.recallId = recallId;
    }

    public String getWarrantyId() {
        return warrantyId;
    }

    public void setWarrantyId(String warrantyId) {
        this.warrantyId = warrantyId;
    }

    public String getRecallReminder() {
        return recallReminder;
    }

    public void setRecallReminder(String recallReminder) {
        this.recallReminder = recallReminder;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getmPublic() {
        return mPublic;
    }

    public void setmPublic(Integer mPublic) {
        this.mPublic = mPublic;
    }

    public String getRoOrder() {
        return roOrder;
    }

    public void setRoOrder(String roOrder) {
        this.roOrder = roOrder;
    }

    public String getSparepartJob() {
        return sparepartJob;
    }

    public void setSparepartJob(String sparepartJob) {
        this.sparepartJob = sparepartJob;
    }

    public String getSparepartCode() {
        return sparepartCode;
    }

    public void setSparepartCode(String sparepartCode) {
        this.sparepartCode = sparepartCode;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Integer getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(Integer vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public Integer getSparepartRemind() {
        return sparepartRemind;
    }

    public void setSparepartRemind(Integer sparepartRemind) {
        this.sparepartRemind = sparepartRemind;
    }

    public Integer getSparepartCount() {
        return sparepartCount;
    }

    public void setSparepartCount(Integer sparepartCount) {
        this.sparepartCount = sparepartCount;
    }

    public String getSparepartUUID() {
        return sparepartUUID;
    }

    public void setSparepartUUID(String sparepartUUID) {
        this.sparepartUUID = sparepartUUID;
    }

    public Long getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(Long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public Integer getMilId() {
        return milId;
    }

    public void setMilId(Integer milId) {
        this.milId = milId;
    }

    public Integer getNotificationAction() {
        return notificationAction;
    }

    /**
     * Checks for null first, so unboxing notificationAction for the comparison cannot throw.
     * Examples: null gives false, 0 gives true, 1 gives false. Any value other than exactly 0
     * yields false.
     */
    public boolean isEnableActionButtons() {
        return (notificationAction != null) && (notificationAction == 0);
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * The null check short-circuits before unboxing. Examples: null gives false, 1 gives true, 0
     * or 2 give false. Only the value 1 counts as a reminder.
     */
    public boolean isMILReminder() {
        return (milReminder != null) && (milReminder == 1);
    }

    /**
     * The only way to assign milReminder outside Gson and the parcel constructor. Passing null
     * makes isMILReminder return false.
     */
    public void setMilReminder(Integer milReminder) {
        this.milReminder = milReminder;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getList_image_sparepart_preview() {
        return list_image_sparepart_preview;
    }

    public void setList_image_sparepart_preview(String list_image_sparepart_preview) {
        this.list_image_sparepart_preview = list_image_sparepart_preview;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramNameEn() {
        return programNameEn;
    }

    public void setProgramNameEn(String programNameEn) {
        this.programNameEn = programNameEn;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public Integer getRecodeId() {
        return recodeId;
    }

    public void setRecodeId(Integer recodeId) {
        this.recodeId = recodeId;
    }

    public String getDataDetail() {
        return dataDetail;
    }

    public void setDataDetail(String dataDetail) {
        this.dataDetail = dataDetail;
    }

    public String getDateTimeShow() {
        return dateTimeShow;
    }

    public void setDateTimeShow(String dateTimeShow) {
        this.dateTimeShow = dateTimeShow;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSurveyAuto() {
        return surveyAuto;
    }

    public void setSurveyAuto(String surveyAuto) {
        this.surveyAuto = surveyAuto;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
    }

    public String getDtcCrmCode() {
        return dtcCrmCode;
    }

    public void setDtcCrmCode(String dtcCrmCode) {
        this.dtcCrmCode = dtcCrmCode;
    }

    public Integer getDtcPriority() {
        return dtcPriority;
    }

    public void setDtcPriority(Integer dtcPriority) {
        this.dtcPriority = dtcPriority;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getImageMap() {
        return imageMap;
    }

    public void setImageMap(String imageMap) {
        this.imageMap = imageMap;
    }

    public boolean isPushFirebase() {
        return pushFirebase;
    }

    public void setPushFirebase(boolean pushFirebase) {
        this.pushFirebase = pushFirebase;
    }

    public boolean isFromNotification() {
        return isFromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        isFromNotification = fromNotification;
    }

    public Integer getDataProgramId() {
        return dataProgramId;
    }

    public void setDataProgramId(Integer dataProgramId) {
        this.dataProgramId = dataProgramId;
    }

    public String getRangeKey() {
        return rangeKey;
    }

    public void setRangeKey(String rangeKey) {
        this.rangeKey = rangeKey;
    }

    public Integer geteVoucherType() {
        return eVoucherType;
    }

    public void seteVoucherType(Integer eVoucherType) {
        this.eVoucherType = eVoucherType;
    }

    /**
     * Gson uses this no-arg constructor when it is present. Fields it does not find in the JSON
     * keep Java defaults: null for boxed and String fields, false for the two booleans.
     */
    public DataNotification() {

    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them, because a Parcel carries no
     * field names. Each nullable number is preceded by a presence byte, and strings rely on
     * readString returning null for a null write. Any insert, removal or reorder must be made at
     * the same position in both methods. Otherwise every later read shifts and picks up the wrong
     * bytes or type.
     */
    protected DataNotification(Parcel in) {
        // Presence byte 0 means writeToParcel saw null and wrote no int, so nothing more is
        // consumed. Example: scenario 7 was written as byte 1 then int 7, and this branch reads
        // both.
        if (in.readByte() == 0) {
            scenario = null;
        } else {
            scenario = in.readInt();
        }
        if (in.readByte() == 0) {
            club_id = null;
        } else {
            club_id = in.readInt();
        }
        if (in.readByte() == 0) {
            programId = null;
        } else {
            programId = in.readInt();
        }
        // Strings take no presence byte, because writeString already encodes null and readString
        // restores it as null.
        surveyId = in.readString();
        if (in.readByte() == 0) {
            promotionId = null;
        } else {
            promotionId = in.readInt();
        }
        if (in.readByte() == 0) {
            newsId = null;
        } else {
            newsId = in.readInt();
        }
        if (in.readByte() == 0) {
            wlNewsID = null;
        } else {
            wlNewsID = in.readInt();
        }
        // vin sits between wlNewsID and vehicleType in the stream. Keep it in this position to
        // match the write side.
        vin = in.readString();
        if (in.readByte() == 0) {
            vehicleType = null;
        } else {
            vehicleType = in.readInt();
        }
        if (in.readByte() == 0) {
            isConnected = null;
        } else {
            isConnected = in.readInt();
        }
        if (in.readByte() == 0) {
            serrviceId = null;
        } else {
            serrviceId = in.readInt();
        }
        if (in.readByte() == 0) {
            vehicleId = null;
        } else {
            vehicleId = in.readInt();
        }
        if (in.readByte() == 0) {
            recallId = null;
        } else {
            recallId = in.readInt();
        }
        // warrantyId and recallReminder are read back to back as plain strings, matching the two
        // consecutive writeString calls.
        warrantyId = in.readString();
        recallReminder = in.readString();
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readInt();
        }
        if (in.readByte() == 0) {
            eventId = null;
        } else {
            eventId = in.readInt();
        }
        icon = in.readString();
        if (in.readByte() == 0) {
            mPublic = null;
        } else {
            mPublic = in.readInt();
        }
        // Four strings in a row: roOrder, sparepartJob, sparepartCode, licensePlate. Swapping any
        // two would silently exchange their values, since all share the same type.
        roOrder = in.readString();
        sparepartJob = in.readString();
        sparepartCode = in.readString();
        licensePlate = in.readString();
        if (in.readByte() == 0) {
            vehicle_type = null;
        } else {
            vehicle_type = in.readInt();
        }
        if (in.readByte() == 0) {
            sparepartRemind = null;
        } else {
            sparepartRemind = in.readInt();
        }
        if (in.readByte() == 0) {
            sparepartCount = null;
        } else {
            sparepartCount = in.readInt();
        }
        sparepartUUID = in.readString();
        // The only long-valued field. Reading it with readInt instead of readLong would misalign
        // every field after it.
        if (in.readByte() == 0) {
            scheduleTime = null;
        } else {
            scheduleTime = in.readLong();
        }
        if (in.readByte() == 0) {
            milId = null;
        } else {
            milId = in.readInt();
        }
        if (in.readByte() == 0) {
            notificationAction = null;
        } else {
            notificationAction = in.readInt();
        }
        if (in.readByte() == 0) {
            groupId = null;
        } else {
            groupId = in.readInt();
        }
        if (in.readByte() == 0) {
            milReminder = null;
        } else {
            milReminder = in.readInt();
        }
        if (in.readByte() == 0) {
            messageId = null;
        } else {
            messageId = in.readInt();
        }
        list_image_sparepart_preview = in.readString();
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readInt();
        }
        // expiredDate, programName and programNameEn are three consecutive strings. Their order
        // here must mirror the writes exactly, or the values would land in the wrong fields with
        // no error.
        expiredDate = in.readString();
        programName = in.readString();
        programNameEn = in.readString();
        if (in.readByte() == 0) {
            days = null;
        } else {
            days = in.readInt();
        }
        vehicleName = in.readString();
        versions = in.readString();
        if (in.readByte() == 0) {
            recodeId = null;
        } else {
            recodeId = in.readInt();
        }
        dataDetail = in.readString();
        dateTimeShow = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        orderId = in.readString();
        surveyAuto = in.readString();
        image = in.readString();
        dtcCode = in.readString();
        dtcCrmCode = in.readString();
        if (in.readByte() == 0) {
            dtcPriority = null;
        } else {
            dtcPriority = in.readInt();
        }
        teaser = in.readString();
        imageMap = in.readString();
        // The two booleans have no presence byte. Any nonzero byte reads as true, and
        // writeToParcel only ever writes 1 or 0.
        pushFirebase = in.readByte() != 0;
        isFromNotification = in.readByte() != 0;
        if (in.readByte() == 0) {
            dataProgramId = null;
        } else {
            dataProgramId = in.readInt();
        }
        rangeKey = in.readString();
        // Final read, matching the final write of eVoucherType. After it the parcel position sits
        // just past this object's data.
        if (in.readByte() == 0) {
            eVoucherType = null;
        } else {
            eVoucherType = in.readInt();
        }
    }

    /**
     * Called by Android when the object goes into a Parcel. The flags argument is ignored, so the
     * layout is the same for every write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pattern for each boxed number: byte 0 alone for null, or byte 1 followed by the value.
        // This lets the reader rebuild null instead of a default 0.
        if (scenario == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(scenario);
        }
        if (club_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(club_id);
        }
        if (programId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(programId);
        }
        // writeString records null itself, so strings need no separate presence byte.
        dest.writeString(surveyId);
        if (promotionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promotionId);
        }
        if (newsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newsId);
        }
        if (wlNewsID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wlNewsID);
        }
        // Written at the same position where the constructor reads vin. The surrounding order is
        // the contract between the two methods.
        dest.writeString(vin);
        if (vehicleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleType);
        }
        if (isConnected == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isConnected);
        }
        if (serrviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(serrviceId);
        }
        if (vehicleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleId);
        }
        if (recallId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recallId);
        }
        dest.writeString(warrantyId);
        dest.writeString(recallReminder);
        if (bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bookingId);
        }
        if (eventId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(eventId);
        }
        dest.writeString(icon);
        if (mPublic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mPublic);
        }
        dest.writeString(roOrder);
        dest.writeString(sparepartJob);
        dest.writeString(sparepartCode);
        dest.writeString(licensePlate);
        if (vehicle_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicle_type);
        }
        if (sparepartRemind == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sparepartRemind);
        }
        if (sparepartCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sparepartCount);
        }
        dest.writeString(sparepartUUID);
        // writeLong matches the readLong on the read side. The boxed Long is unboxed only after
        // the null check, so a null scheduleTime cannot throw here.
        if (scheduleTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(scheduleTime);
        }
        if (milId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(milId);
        }
        if (notificationAction == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notificationAction);
        }
        if (groupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupId);
        }
        if (milReminder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(milReminder);
        }
        if (messageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(messageId);
        }
        // A single string slot between messageId and customerId. The constructor reads it at the
        // same point.
        dest.writeString(list_image_sparepart_preview);
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerId);
        }
        dest.writeString(expiredDate);
        dest.writeString(programName);
        dest.writeString(programNameEn);
        if (days == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(days);
        }
        dest.writeString(vehicleName);
        dest.writeString(versions);
        if (recodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recodeId);
        }
        dest.writeString(dataDetail);
        dest.writeString(dateTimeShow);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(orderId);
        dest.writeString(surveyAuto);
        dest.writeString(image);
        dest.writeString(dtcCode);
        dest.writeString(dtcCrmCode);
        if (dtcPriority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dtcPriority);
        }
        dest.writeString(teaser);
        dest.writeString(imageMap);
        // Booleans are written as exactly 1 or 0 with no presence byte, because the primitive
        // fields cannot be null.
        dest.writeByte((byte) (pushFirebase ? 1 : 0));
        dest.writeByte((byte) (isFromNotification ? 1 : 0));
        if (dataProgramId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dataProgramId);
        }
        dest.writeString(rangeKey);
        // Last value written. If a field is added after eVoucherType, its read must be appended
        // after the matching read at the end of the constructor.
        if (eVoucherType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(eVoucherType);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor. All content is numbers, strings and
     * booleans.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shows only scenario, vin and groupId, so a log line built from it hides every other field.
     * vin is wrapped in single quotes, so a null vin prints as 'null', and null numbers print as
     * null.
     */
    @Override
    public String toString() {
        return "DataNotification{" +
                "scenario=" + scenario +
                ", vin='" + vin + '\'' +
                ", groupId=" + groupId +
                '}';
    }
}
