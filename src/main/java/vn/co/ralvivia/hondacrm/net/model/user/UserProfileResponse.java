/*
 * Reply carrying a code, a message and a profile, which Gson reads from the data key into
 * userProfile.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is data, even though the field and its accessors are named for the profile.
     */
    @SerializedName("data")
    @Expose
    private UserProfile userProfile;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
