/*
 * Response that adds an api_key to the inherited error field; the key has no setter.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.SerializedName;

public class User extends BaseResponse {
    @SerializedName("api_key")
    String apiKey;

    public String getApiKey() {
        return apiKey;
    }
}
