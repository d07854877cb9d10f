/*
 * One insurance record of a vehicle as Gson reads it: ids, the VIN, Vietnamese and English names,
 * an expiry date kept as a raw string, and a remind_date integer. Boxed fields are null for
 * missing keys, and with no setters only deserialization fills them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllInsurance {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("vin")
    @Expose
    private String vin;

    @SerializedName("expired_date")
    @Expose
    private String expiredDate;

    @SerializedName("remind_date")
    @Expose
    private Integer remindDate;

    @SerializedName("insurance_id")
    @Expose
    private Integer insuranceId;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    /**
     * The only primitive field. Gson leaves it at 0 when type is missing or null, so that case
     * reads the same as a real 0.
     */
    @SerializedName("type")
    @Expose
    private int type;

    public Integer getId() {
        return id;
    }

    public String getVin() {
        return vin;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public Integer getRemindDate() {
        return remindDate;
    }

    public Integer getInsuranceId() {
        return insuranceId;
    }

    public String getNameVi() {
        return nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getType() {
        return type;
    }
}
