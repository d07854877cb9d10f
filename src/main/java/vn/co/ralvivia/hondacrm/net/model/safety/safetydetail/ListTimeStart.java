/*
 * Serializable Gson model of one course session, so it can travel inside the serialized course
 * detail. Dates, times and the address are kept as the strings sent, and the frequency comes in
 * two language versions; each field has a getter and a setter.
 */
package vn.co.ralvivia.hondacrm.net.model.safety.safetydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One session of a course: dates "yyyy-MM-dd", times, place and how often it meets.
 */
public class ListTimeStart implements Serializable {
    /**
     * Text in yyyy-MM-dd form; any comparing or parsing is left to callers.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * start_time and end_time are raw strings with no format fixed here, so any parsing must match
     * what the reply sends.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * There are two keys, frequency_vi and frequency_en, so the caller picks one by language;
     * either can be null if its key is missing.
     */
    @SerializedName("frequency_vi")
    @Expose
    private String frequencyVi;
    @SerializedName("frequency_en")
    @Expose
    private String frequencyEn;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFrequencyVi() {
        return frequencyVi;
    }

    public void setFrequencyVi(String frequencyVi) {
        this.frequencyVi = frequencyVi;
    }

    public String getFrequencyEn() {
        return frequencyEn;
    }

    public void setFrequencyEn(String frequencyEn) {
        this.frequencyEn = frequencyEn;
    }
}
