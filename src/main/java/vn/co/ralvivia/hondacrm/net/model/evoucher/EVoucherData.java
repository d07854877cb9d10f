package vn.co.ralvivia.hondacrm.net.model.evoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of e-vouchers: the "data" object of the voucher list responses.
 */
public class EVoucherData {
    @SerializedName("items")
    @Expose
    private List<EVoucher> items;

    public List<EVoucher> getItems() {
        return items;
    }

    public void setItems(List<EVoucher> items) {
        this.items = items;
    }
}
