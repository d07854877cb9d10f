package vn.co.ralvivia.hondacrm.net.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A job done at a service visit and the accessories it used.
 */
public class ListJob {
    @SerializedName("list_accessory")
    @Expose
    private List<ListAccessory> listAccessory;

    public List<ListAccessory> getListAccessory() {
        return listAccessory;
    }

    public void setListAccessory(List<ListAccessory> listAccessory) {
        this.listAccessory = listAccessory;
    }
}
