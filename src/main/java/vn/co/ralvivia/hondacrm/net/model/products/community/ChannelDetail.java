/*
 * Gson model of a channel's page: its name, its banner image strings and its topics in the order
 * the JSON lists them; each stays null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One channel with its banner images and topics.
 */
public class ChannelDetail {

    @SerializedName("channel_name")
    @Expose
    private String channelName;
    @SerializedName("image_banner")
    @Expose
    private List<String> imageBanner;
    @SerializedName("topic_list")
    @Expose
    private List<Topic> topicList;

    public String getChannelName() {
        return channelName;
    }

    public List<String> getImageBanner() {
        return imageBanner;
    }

    public List<Topic> getTopicList() {
        return topicList;
    }
}
