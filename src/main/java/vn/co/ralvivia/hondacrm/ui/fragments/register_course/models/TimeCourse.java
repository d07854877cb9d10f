/*
 * One scheduled session of a course as sent by the server, plus a local selection flag. The server
 * fields are read-only; chose is the only mutable state and changes through setChose.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeCourse {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("address")
    @Expose
    private String address;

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

    @SerializedName("frequency_en")
    @Expose
    private String frequencyEn;

    @SerializedName("frequency_vi")
    @Expose
    private String frequencyVi;

    /**
     * Carries no Gson annotations and is the only field with a setter. As a boxed Boolean it is
     * null until something assigns it, so getChose must be null-checked before unboxing.
     */
    private Boolean chose;

    public Integer getId() {
        return id;
    }

    public String getAddress() {
        return address;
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

    public Boolean getChose() {
        return chose;
    }

    public void setChose(Boolean chose) {
        this.chose = chose;
    }
}
