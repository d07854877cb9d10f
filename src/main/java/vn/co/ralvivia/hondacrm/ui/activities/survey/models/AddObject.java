/*
 * Holds extra details attached to a survey, filled from JSON by Gson through the serialized names.
 * Every getter except getVin turns a null or empty value into an empty string, so callers can use
 * those results without null checks.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddObject implements Serializable {

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("service_time")
    @Expose
    public String serviceTime;
    @SerializedName("warranty_date")
    @Expose
    public String warrantyDate;
    @SerializedName("dealer_type")
    @Expose
    public String dealerType;
    @SerializedName("service_type")
    @Expose
    public String serviceType;

    /**
     * Unlike the other getters, returns the raw field, which is null when the JSON key was
     * missing.
     */
    public String getVin() {
        return vin;
    }
    public String getServiceTime() {
        return (TextUtils.isEmpty(serviceTime)) ? "" : serviceTime;
    }
    public String getWarrantyDate() {
        return (TextUtils.isEmpty(warrantyDate)) ? "" : warrantyDate;
    }
    public String getDealerType() {
        return (TextUtils.isEmpty(dealerType)) ? "" : dealerType;
    }
    public String getServiceType() {
        return (TextUtils.isEmpty(serviceType)) ? "" : serviceType;
    }


}
