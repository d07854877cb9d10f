package vn.co.ralvivia.hondacrm.net.model.warranty_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of list-guideline-warranty: the guideline pages of one product line.
 */
public class ListGuidelineWarranty {

    @SerializedName("data")
    @Expose
    private List<GuidelineWarranty> data;

    public List<GuidelineWarranty> getData() {
        return data;
    }
}
