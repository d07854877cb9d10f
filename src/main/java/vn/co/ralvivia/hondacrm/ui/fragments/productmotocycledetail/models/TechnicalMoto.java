/*
 * Holds a list of version strings and a list of Criterium entries, both read from JSON by Gson.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TechnicalMoto {

    /**
     * Stays null, not empty, when the version key is absent.
     */
    @SerializedName("version")
    @Expose
    private List<String> version;

    @SerializedName("criteria")
    @Expose
    private List<Criterium> criteria;

    public List<String> getVersion() {
        return version;
    }

    public List<Criterium> getCriteria() {
        return criteria;
    }
}
