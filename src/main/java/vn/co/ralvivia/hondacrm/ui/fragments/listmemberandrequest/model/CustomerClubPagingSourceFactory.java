/*
 * Builds a fresh CustomerClubPagingSource with the same token, club id, name and type each time
 * the paging library calls create, which it does again after the source in use is invalidated.
 * Each new source is posted to a LiveData so callers can reach the current one.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import vn.co.ralvivia.hondacrm.net.ApiService;

public class CustomerClubPagingSourceFactory extends DataSource.Factory<Integer, CustomerClub> {

    private MutableLiveData<CustomerClubPagingSource> liveData;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int clubId;
    private String name;
    private String type;

    public CustomerClubPagingSourceFactory(ApiService apiService, String mTypeFullAccessToken, int clubId, String name, String type) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.clubId = clubId;
        this.name = name;
        this.type = type;
        liveData = new MutableLiveData<>();
    }

    @NonNull
    @Override
    public DataSource<Integer, CustomerClub> create() {
        CustomerClubPagingSource dataSource = new CustomerClubPagingSource(apiService, mTypeFullAccessToken, clubId, name, type);
        // postValue is used rather than setValue because create may run off the main thread.
        liveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<CustomerClubPagingSource> getLiveData() {
        return liveData;
    }
}
