/*
 * Reads a reply whose code gives the status and whose data holds three strings, sender_token,
 * bot_code and rating_token, parsed into Data.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SenderResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data has only getters, so only Gson sets its tokens. Any key missing from the reply makes
     * its getter return null, and getData is null when data itself is absent.
     */
    public static class Data {
        @SerializedName("sender_token")
        @Expose
        private String senderToken;
        @SerializedName("bot_code")
        @Expose
        private String botCode;
        @SerializedName("rating_token")
        @Expose
        private String ratingToken;

        public String getSenderToken() {
            return senderToken;
        }

        public String getBotCode() {
            return botCode;
        }

        public String getRatingToken() {
            return ratingToken;
        }
    }
}
