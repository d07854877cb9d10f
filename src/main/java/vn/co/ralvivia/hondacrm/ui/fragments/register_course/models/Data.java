/*
 * Gson model for the data block of a fetched course registration: customer details, city and
 * district names, the chosen course's schedule and two lists of image paths. It has only getters,
 * so every value comes from the JSON, and any key the JSON lacks leaves its field null. Dates and
 * times stay raw strings, and nothing here parses them.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("customer_name")
    @Expose
    private String customerName;

    @SerializedName("customer_phone")
    @Expose
    private String customerPhone;

    @SerializedName("customer_address")
    @Expose
    private String customerAddress;

    /**
     * The date of birth is kept exactly as the server sent it; this class applies no format or
     * validation.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;

    /**
     * Boxed Integer, so a missing or null "gender" stays null instead of becoming 0. Any code
     * unboxing it must check for null first.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;

    @SerializedName("identify")
    @Expose
    private String identify;

    /**
     * Each place name arrives twice, once per language key suffix, and both are stored side by
     * side; nothing here chooses between them.
     */
    @SerializedName("city_name_en")
    @Expose
    private String cityNameEn;

    @SerializedName("city_name_vi")
    @Expose
    private String cityNameVi;

    @SerializedName("district_name_en")
    @Expose
    private String districtNameEn;

    @SerializedName("district_name_vi")
    @Expose
    private String districtNameVi;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("course_address")
    @Expose
    private String courseAddress;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Frequency follows the same per-language pairing as the city and district names.
     */
    @SerializedName("frequency_en")
    @Expose
    private String frequencyEn;

    @SerializedName("frequency_vi")
    @Expose
    private String frequencyVi;

    /**
     * Both image lists are returned as held, not copied, so changing a returned list changes this
     * object. Each is null when its key is absent.
     */
    @SerializedName("img_multipath_health")
    @Expose
    private List<String> imgMultipathHealth;

    @SerializedName("img_multipath_cert")
    @Expose
    private List<String> imgMultipathCert;

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Integer getGender() {
        return gender;
    }

    public String getIdentify() {
        return identify;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getCityNameVi() {
        return cityNameVi;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public String getDistrictNameVi() {
        return districtNameVi;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFrequencyEn() {
        return frequencyEn;
    }

    public String getFrequencyVi() {
        return frequencyVi;
    }

    public List<String> getImgMultipathHealth() {
        return imgMultipathHealth;
    }

    public List<String> getImgMultipathCert() {
        return imgMultipathCert;
    }
}
