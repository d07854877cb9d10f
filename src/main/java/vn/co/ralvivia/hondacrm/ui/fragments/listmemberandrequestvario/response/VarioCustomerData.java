/*
 * Gson model of the data object in the list reply; the JSON array under items becomes customers.
 * Only customers has a getter, so the paging source picks the next page from its own key rather
 * than from page, perPage or total.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVario;

public class VarioCustomerData {

    @SerializedName("perPage")
    @Expose
    private Integer perPage;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("items")
    @Expose
    private List<CustomerClubVario> customers;

    public List<CustomerClubVario> getCustomers() {
        return customers;
    }
}
