/*
 * Reply to a registration request: an access token with its type, a user id, and a data object
 * holding a list of phone strings.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegisterResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The access token and token type have no setters, so only Gson fills them.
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

    /**
     * Here data is an object whose phone key holds a list of strings, unlike UserResponse, where
     * data is a single string.
     */
    public static class Data {
        @SerializedName("phone")
        @Expose
        private List<String> phone;

        public List<String> getPhone() {
            return phone;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }
    }
}
