/*
 * Gson model of the cancel-reasons reply: a numeric code and reason entries typed by the booking
 * dialog models, so network and UI code share that type.
 */
package vn.co.ralvivia.hondacrm.net.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models.Datum;

/**
 * Reply to cancel-booking-list: the reasons a booking can be cancelled for; code 1 means success.
 */
public class CancelBookingResponse {
    /**
     * Boxed, so check for null before comparing with 1.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
