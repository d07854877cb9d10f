/*
 * Builds a fresh paging source with the same token, club id, name and type each time the Paging
 * library calls create(), which happens for the first list and again after a source is
 * invalidated. Each new source is also posted to liveData, so observers can reach the source that
 * currently backs the list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import vn.co.ralvivia.hondacrm.net.ApiService;

public class CustomerClubVarioPagingSourceFactory extends DataSource.Factory<Integer, CustomerClubVario> {

    private String mTypeFullAccessToken;
    private int clubId;
    private String name, type;
    private ApiService apiService;
    private MutableLiveData<CustomerClubVarioPagingSource> liveData;

    public CustomerClubVarioPagingSourceFactory(ApiService apiService,
                                                String mTypeFullAccessToken, int clubId, String name, String type) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.clubId = clubId;
        this.name = name;
        this.type = type;
        liveData = new MutableLiveData<>();
    }

    @NonNull
    @Override
    public DataSource<Integer, CustomerClubVario> create() {
        CustomerClubVarioPagingSource customerPagingSource = new CustomerClubVarioPagingSource(
                apiService,
                mTypeFullAccessToken,
                clubId,
                name,
                type);
        // postValue is used rather than setValue because create() runs on the fetch executor, not
        // the main thread; the value arrives on the main thread later.
        liveData.postValue(customerPagingSource);
        return customerPagingSource;
    }

    public MutableLiveData<CustomerClubVarioPagingSource> getLiveData() {
        return liveData;
    }
}
