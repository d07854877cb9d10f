/*
 * Plain Gson model with no Parcelable support, unlike the listcourse Item of the same name. It has
 * twelve fields, all with a getter and a setter, which Gson fills from the keys given in
 * @SerializedName.
 */
package vn.co.ralvivia.hondacrm.net.model.mycourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course the user registered for, with its place and schedule. type 1 is a study course;
 * dates are "yyyy-MM-dd".
 */
public class Item {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The type is a boxed Integer, so a missing type reads as null; comparing it with 1 by
     * unboxing would throw, so check for null or use equals.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("course_address")
    @Expose
    private String courseAddress;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    /**
     * The schedule frequency arrives as two strings, one per language key (frequency_vi and
     * frequency_en). Nothing in this class chooses between them.
     */
    @SerializedName("frequency_vi")
    @Expose
    private String frequencyVi;
    @SerializedName("frequency_en")
    @Expose
    private String frequencyEn;
    /**
     * Dates are kept as raw strings and nothing here parses them, so a malformed or missing value
     * passes through unchanged until the code that formats or parses it.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * The times are stored apart from the dates, so a full start or end moment needs the date and
     * time strings combined by the caller.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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
}
