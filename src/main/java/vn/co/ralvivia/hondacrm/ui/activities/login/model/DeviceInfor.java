package vn.co.ralvivia.hondacrm.ui.activities.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This install's device, stored as JSON under "device_infor". The uuid identifies the device in
 * login, sign-up, password reset and MFA requests; the whole object is the body of the terms
 * agreement.
 */
public class DeviceInfor {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("os")
    private String os;
    @Expose
    @SerializedName("os_version")
    private String osVersion;
    @Expose
    @SerializedName("device_name")
    private String deviceName;

    public DeviceInfor(String uuid, String os, String osVersion, String deviceName) {
        this.uuid = uuid;
        this.os = os;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
    }

    public String getUuid() {
        return uuid;
    }
}
