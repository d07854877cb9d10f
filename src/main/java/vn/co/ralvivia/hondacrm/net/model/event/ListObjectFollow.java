package vn.co.ralvivia.hondacrm.net.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to list-object-follow: the objects an event list can be filtered by.
 */
public class ListObjectFollow {
    @SerializedName("data")
    @Expose
    private List<ObjectFollow> data;

    public List<ObjectFollow> getData() {
        return data;
    }

    public void setData(List<ObjectFollow> data) {
        this.data = data;
    }
}
