package vn.co.ralvivia.hondacrm.net.model.productstest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a test-drive request: code 0 means it failed.
 */
public class SendRequestTestDrive {

    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
