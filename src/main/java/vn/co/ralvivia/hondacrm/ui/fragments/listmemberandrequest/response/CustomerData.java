/*
 * Gson-mapped page of club customers: the server's total, page size and page number, alongside the
 * rows. Fields are set only by Gson and read through the getters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClub;

public class CustomerData {
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("perPage")
    @Expose
    private Integer perPage;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * The JSON key is "items"; renaming the field leaves the key unchanged, but editing the
     * annotation changes it.
     */
    @SerializedName("items")
    @Expose
    private List<CustomerClub> customers;

    public Integer getTotal() {
        return total;
    }

    public List<CustomerClub> getCustomers() {
        return customers;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getPage() {
        return page;
    }
}
