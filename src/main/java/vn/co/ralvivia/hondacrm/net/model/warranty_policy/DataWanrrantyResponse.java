package vn.co.ralvivia.hondacrm.net.model.warranty_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of list-vehicle-warranty: the warranty catalogs in the order the screens show them.
 */
public class DataWanrrantyResponse {

    @SerializedName("data")
    @Expose
    private List<WarrantyPolicyResponseNew> data;

    public List<WarrantyPolicyResponseNew> getData() {
        return data;
    }
}
