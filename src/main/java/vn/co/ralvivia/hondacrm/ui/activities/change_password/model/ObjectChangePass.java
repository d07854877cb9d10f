/*
 * Gson model of a change-password reply: a token type, an access token and a data string, all read
 * only through getters. Each one is null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectChangePass {

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("data")
    @Expose
    private String data;

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getData() {
        return data;
    }
}
