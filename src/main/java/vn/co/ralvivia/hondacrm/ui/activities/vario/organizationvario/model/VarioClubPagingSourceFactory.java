package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.List;
import java.util.concurrent.Executors;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub.VarioListClubResponse;

/**
 * Pages of Vario clubs of one area, optionally narrowed to a province or a keyword. Pages are
 * numbered from 1.
 */
public class VarioClubPagingSourceFactory extends DataSource.Factory<Integer, VarioClub> {

    private final ApiService apiService;
    private final String mTypeFullAccessToken;
    private final int type;
    private final Integer provinceId;
    private final String keyword;

    public VarioClubPagingSourceFactory(ApiService apiService, String mTypeFullAccessToken, int type, Integer provinceId, String keyword) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.type = type;
        this.provinceId = provinceId;
        this.keyword = keyword;
    }

    /**
     * Pages of 10, the next one asked for within 4 items of the end, fetched on a pool of 5 threads.
     */
    public LiveData<PagedList<VarioClub>> toLiveData() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(4)
                .build();
        return new LivePagedListBuilder<>(this, config)
                .setFetchExecutor(Executors.newFixedThreadPool(5))
                .build();
    }

    @NonNull
    @Override
    public DataSource<Integer, VarioClub> create() {
        return new VarioClubPagingSource();
    }

    private class VarioClubPagingSource extends PageKeyedDataSource<Integer, VarioClub> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, VarioClub> callback) {
            load(1, params.requestedLoadSize, items -> callback.onResult(items, null, 2));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, VarioClub> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, VarioClub> callback) {
            load(params.key, params.requestedLoadSize, items -> callback.onResult(items, params.key + 1));
        }

        /**
         * A failed page, or one without items, is only logged, so paging stops there.
         */
        private void load(int page, int limit, Action1<List<VarioClub>> onItems) {
            apiService.getListClubVario(mTypeFullAccessToken, type, provinceId == null ? null : String.valueOf(provinceId), keyword, page, limit, null, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleSubscriber<VarioListClubResponse>() {
                        @Override
                        public void onSuccess(VarioListClubResponse response) {
                            if (response != null && response.getData() != null && response.getData().getItems() != null) {
                                onItems.call(response.getData().getItems());
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            Log.i("onErrorDataSource: ", "page " + page + ": " + error);
                        }
                    });
        }
    }
}
