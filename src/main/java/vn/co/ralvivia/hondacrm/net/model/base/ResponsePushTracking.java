package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the app should send AppsFlyer events for this device.
 */
public class ResponsePushTracking {
    @SerializedName("data")
    @Expose
    private DataOnOff data;

    public DataOnOff getData() {
        return data;
    }
}
