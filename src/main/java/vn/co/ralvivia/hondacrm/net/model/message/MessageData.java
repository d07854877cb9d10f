package vn.co.ralvivia.hondacrm.net.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's messages and the total count over all pages.
 */
public class MessageData {

    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("data")
    @Expose
    private List<Message> data;

    public Integer getTotal() {
        return total;
    }

    public List<Message> getData() {
        return data;
    }
}
