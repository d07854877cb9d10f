/*
 * A person's details read from JSON, with no setters, so the values stay as parsed. Date of birth,
 * sex and id number are Strings exactly as the server sent them. Province and district ids are
 * boxed Integers that are null when missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalInformation {

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("sex")
    @Expose
    private String sex;

    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;

    @SerializedName("id_number")
    @Expose
    private String idNumber;

    @SerializedName("province_id")
    @Expose
    private Integer provinceId;

    @SerializedName("district_id")
    @Expose
    private Integer districtId;

    /**
     * The province name is kept in two forms, under "province_name_en" and "province_name_vi",
     * next to its id.
     */
    @SerializedName("province_name_en")
    @Expose
    private String provinceNameEn;

    @SerializedName("province_name_vi")
    @Expose
    private String provinceNameVi;

    @SerializedName("detail_address")
    @Expose
    private String detailAddress;

    public String getFullName() {
        return fullName;
    }

    public String getSex() {
        return sex;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getProvinceNameEn() {
        return provinceNameEn;
    }

    public String getProvinceNameVi() {
        return provinceNameVi;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
