/*
 * Fetches club members for the Paging library one numbered page at a time, using the access token,
 * club id, name and type fixed at construction. loadInitial always asks the API for page 1 and
 * names 2 as the next key; loadAfter asks for the page in its key and names key + 1, so pages run
 * 1, 2, 3 and so on. No previous key is ever given, so the list only grows at its end. Each
 * request runs on the io scheduler and its result reaches the Paging callback on the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.CustomerClubVarioResponse;

public class CustomerClubVarioPagingSource extends PageKeyedDataSource<Integer, CustomerClubVario> {

    private String mTypeFullAccessToken;
    private int clubId;
    private String name, type;
    private ApiService apiService;

    public CustomerClubVarioPagingSource(ApiService apiService,
                                  String mTypeFullAccessToken, int clubId, String name, String type) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.clubId = clubId;
        this.name = name;
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CustomerClubVario> callback) {
        // The page size sent is always 15, whatever load size Paging requests, so the initial hint
        // of 10 set by the presenter does not change what the API returns.
        apiService.getCustomerClubVario(mTypeFullAccessToken,
                clubId, 1, 15, name, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CustomerClubVarioResponse>() {
                    @Override
                    public void onSuccess(CustomerClubVarioResponse customerClubVarioResponse) {
                        // Only a non-null customer list is passed on; if the response, its data or
                        // its list is null, the callback is not called and no page is added.
                        if (customerClubVarioResponse != null
                                && customerClubVarioResponse.getData() != null
                                && customerClubVarioResponse.getData().getCustomers() != null) {
                            List<CustomerClubVario> customerClubVarios =
                                    customerClubVarioResponse.getData().getCustomers();
                            callback.onResult(customerClubVarios, null, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed request is only logged; the callback gets nothing for this
                        // load.
                        Log.i("onErrorDataSource: ", "loadInitial: " + error.toString());
                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CustomerClubVario> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CustomerClubVario> callback) {
        apiService.getCustomerClubVario(mTypeFullAccessToken,
                clubId, params.key, 15, name, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CustomerClubVarioResponse>() {
                    @Override
                    public void onSuccess(CustomerClubVarioResponse customerClubVarioResponse) {
                        if (customerClubVarioResponse != null
                                && customerClubVarioResponse.getData() != null
                                && customerClubVarioResponse.getData().getCustomers() != null) {
                            List<CustomerClubVario> customerClubVarios =
                                    customerClubVarioResponse.getData().getCustomers();
                            // For example, a load with key 3 fetches page 3 and hands back 4 as
                            // the key for the following load.
                            callback.onResult(customerClubVarios, params.key + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.i("onErrorDataSource: ", "loadAfter: " + error.toString());
                    }
                });
    }
}
