package vn.co.ralvivia.hondacrm.net.model.booking_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A service type offered in the booking spinner; TypeServiceAdapter shows its English name.
 */
public class TypeService {

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    public String getNameEn() {
        return nameEn;
    }
}
