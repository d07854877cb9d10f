package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of groups; each group's group_type tells which section it belongs to. An absent list
 * reads as empty, which ends paging.
 */
public class ListHondaGroup {
    @Expose
    @SerializedName("items")
    private List<HondaGroup> items;

    public List<HondaGroup> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public void setItems(List<HondaGroup> items) {
        this.items = items;
    }
}
