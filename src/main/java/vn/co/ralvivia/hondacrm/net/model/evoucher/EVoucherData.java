package vn.co.ralvivia.hondacrm.net.model.evoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EVoucherData {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("items")
    @Expose
    private List<EVoucher> items;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean isSuccess() {
        return success;
    }

    public List<EVoucher> getItems() {
        return items;
    }

    public void setItems(List<EVoucher> items) {
        this.items = items;
    }
}
