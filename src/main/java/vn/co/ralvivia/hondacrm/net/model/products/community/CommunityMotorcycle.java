/*
 * Gson model wrapping the channel list read from the data key, null when that key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The community channels (channels).
 */
public class CommunityMotorcycle {

    @SerializedName("data")
    @Expose
    private List<Channel> data;

    public List<Channel> getData() {
        return data;
    }
}
