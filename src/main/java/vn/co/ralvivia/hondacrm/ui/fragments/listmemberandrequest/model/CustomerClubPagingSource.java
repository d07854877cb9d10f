/*
 * Loads club customers page by page from ApiService for the paging library, filtered by the club
 * id, name and type given at construction. loadInitial fetches page 1 and hands on 2 as the next
 * key, and each loadAfter fetches the page named by its key and hands on key + 1, so pages are
 * numbered from 1 upward. Requests run on the io scheduler and results arrive on the main thread.
 * On an error, or a response without a customer list, the callback is not called and only a log
 * line is written.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.CustomerClubResponse;

public class CustomerClubPagingSource extends PageKeyedDataSource<Integer, CustomerClub> {

    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int clubId;
    private String name;
    private String type;

    public CustomerClubPagingSource(ApiService apiService, String mTypeFullAccessToken, int clubId, String name, String type) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.clubId = clubId;
        this.name = name;
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CustomerClub> callback) {
        // The page size is fixed at 15 whatever params.requestedLoadSize asks for.
        apiService.getCustomerClub(mTypeFullAccessToken, clubId, 1, 15, name, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CustomerClubResponse>() {
                    @Override
                    public void onSuccess(CustomerClubResponse response) {
                        if (response != null && response.getData() != null && response.getData().getCustomers() != null) {
                            List<CustomerClub> items = response.getData().getCustomers();
                            // A null previous key tells the paging library that nothing comes
                            // before page 1, so loadBefore is not called.
                            callback.onResult(items, null, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.i("onErrorDataSource: ", "loadInitial: " + error.toString());
                    }
                });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CustomerClub> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CustomerClub> callback) {
        apiService.getCustomerClub(mTypeFullAccessToken, clubId, params.key, 15, name, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CustomerClubResponse>() {
                    @Override
                    public void onSuccess(CustomerClubResponse response) {
                        if (response != null && response.getData() != null && response.getData().getCustomers() != null) {
                            List<CustomerClub> items = response.getData().getCustomers();
                            // After page 3 loads the next request uses key 4, and a next key is
                            // passed even when a page holds fewer than 15 customers.
                            callback.onResult(items, params.key + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.i("onErrorDataSource: ", "loadAfter: " + error.toString());
                    }
                });
    }
}
