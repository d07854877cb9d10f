/*
 * Gson model of one course's detail. It is also Serializable, so the whole object, its session
 * list included, can go through Java serialization, for example as an Intent extra. Every field
 * has a getter and a setter, and every field is boxed, so absent keys read back as null.
 */
package vn.co.ralvivia.hondacrm.net.model.safety.safetydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A safe-driving course's detail: description (HTML), banner, content type (1 study, 2 skill),
 * whether the user is registered (is_register 1) and the sessions it runs.
 */
public class Data implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * HTML text as sent; rendering it is left to the caller.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    /**
     * Boxed Integer: check for null or compare with equals, since unboxing a missing is_register
     * throws NullPointerException.
     */
    @SerializedName("is_register")
    @Expose
    private Integer isRegister;
    @SerializedName("certificate_type")
    @Expose
    private Integer certificateType;
    /**
     * Serialization walks into each ListTimeStart, which implements Serializable for that reason;
     * the ArrayList that Gson creates for the list is serializable too.
     */
    @SerializedName("list_time_start")
    @Expose
    private List<ListTimeStart> listTimeStart;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(Integer isRegister) {
        this.isRegister = isRegister;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public List<ListTimeStart> getListTimeStart() {
        return listTimeStart;
    }

    public void setListTimeStart(List<ListTimeStart> listTimeStart) {
        this.listTimeStart = listTimeStart;
    }
}
