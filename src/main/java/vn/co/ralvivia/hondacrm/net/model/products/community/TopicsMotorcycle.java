/*
 * Gson model of the topics reply: a numeric status code and, under data, the channel detail that
 * holds its banners and topic list.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The topics of one channel (topics).
 */
public class TopicsMotorcycle {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private ChannelDetail data;

    public Integer getCode() {
        return code;
    }

    public ChannelDetail getData() {
        return data;
    }
}
