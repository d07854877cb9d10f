/*
 * Pages the club list from the API for the paging library, one page number per request. The
 * filters (type, province, keyword, position) and the token are fixed per instance, so a change of
 * filter needs a new source from the factory. Pages load forward only: the first load asks for
 * page 1 and says the next is 2, and each later load asks for params.key and hands on key + 1.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub.ListClubResponse;

public class ClubPagingSource extends PageKeyedDataSource<Integer, Club> {

    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int type;
    private Integer provinceId;
    private String keyword;
    private Double latitude;
    private Double longitude;

    public ClubPagingSource(ApiService apiService, String mTypeFullAccessToken, int type, Integer provinceId, String keyword, Double latitude, Double longitude) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.type = type;
        this.provinceId = provinceId;
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Club> callback) {
        // The page number is hard-wired to 1, and provinceId is sent as its decimal text or as
        // null when no province is chosen; for example, 12 is sent as "12".
        apiService.getListClub(mTypeFullAccessToken, type, provinceId == null ? null : String.valueOf(provinceId), keyword, 1, params.requestedLoadSize, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ListClubResponse>() {
                    @Override
                    public void onSuccess(ListClubResponse response) {
                        // A null response, data or item list skips callback.onResult entirely, so
                        // that load never reports a result.
                        if (response != null && response.getData() != null && response.getData().getItems() != null) {
                            List<Club> items = response.getData().getItems();
                            // A null previous key means no page before the first, and 2 is the key
                            // that loadAfter will next receive.
                            callback.onResult(items, null, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are only logged; the callback is not called, so the failed page
                        // gets no result.
                        Log.i("onErrorDataSource: ", "loadInitial: " + error.toString());
                    }
                });
    }

    /**
     * Left empty, which matches the null previous key given in loadInitial.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Club> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Club> callback) {
        // Sends the key from the previous result as the page number, e.g. 2 after the initial
        // load.
        apiService.getListClub(mTypeFullAccessToken, type, provinceId == null ? null : String.valueOf(provinceId), keyword, params.key, params.requestedLoadSize, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ListClubResponse>() {
                    @Override
                    public void onSuccess(ListClubResponse response) {
                        if (response != null && response.getData() != null && response.getData().getItems() != null) {
                            List<Club> items = response.getData().getItems();
                            // The next key is always the current key plus one; for example, page 3
                            // yields key 4.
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
