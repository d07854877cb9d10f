/*
 * Reply holding an access token with its type, a user id, an mfa_status value and a plain data
 * string.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Boxed, so it is null when the reply omits mfa_status; nothing here interprets its values.
     */
    @SerializedName("mfa_status")
    @Expose
    private Integer mfaStatus;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The token and its type have no setters, so only Gson fills them.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getMfaStatus() {
        return mfaStatus;
    }
}
