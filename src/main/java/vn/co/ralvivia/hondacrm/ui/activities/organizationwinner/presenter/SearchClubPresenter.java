/*
 * Drives club search by building a paged result list for a type, province and keyword, fetching a
 * short list of nearby suggested clubs from coordinates, and sending join requests. Network calls
 * run on the io scheduler and report on the main thread to the attached ISearchClubView, with
 * failures sent to showErrorRequest. Paged lists are fetched on a static pool of five threads
 * shared by every instance. All calls use the access token read from preferences once, at
 * construction.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.ClubPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub.ListClubResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SearchClubPresenter implements ISearchClubPresenter {
    private Context context;
    private ISearchClubView iSearchClubView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Static, so the pool belongs to the class and its threads are reused across presenter
     * instances.
     */
    private static final ExecutorService fetchExecutor = Executors.newFixedThreadPool(5);

    public SearchClubPresenter(Context context, ISearchClubView iSearchClubView) {
        this.context = context;
        this.iSearchClubView = iSearchClubView;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void requestListClub(int type, Integer provinceId, String keyword) {
        // Unlike the list screen, the keyword is passed through here; a null keyword or provinceId
        // reaches the factory unchanged.
        ClubPagingSourceFactory clubPagingSourceFactory = new ClubPagingSourceFactory(apiService, mTypeFullAccessToken, type, provinceId, keyword, null, null);
        // Same paging shape as the club-list screen: pages of 10, with the next page fetched once
        // the view reads within 4 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(4)
                .build();
        // All searches share one pool of 5 fetch threads.
        LiveData<PagedList<Club>> posts =
                new LivePagedListBuilder<>(clubPagingSourceFactory, config)
                        .setFetchExecutor(fetchExecutor)
                        .build();

        // After removeView the list is built but never handed over, and since nobody observes it,
        // no page is fetched.
        if (iSearchClubView != null)
            iSearchClubView.updateListClub(posts);

    }

    @Override
    public Subscription requestListClubSuggestion(int type, Double latitude, Double longitude) {
        // Calls the list endpoint once with no province or keyword, the fixed values 1 and 5, and
        // the caller's coordinates. The coordinates may be null and are passed on as they are.
        return apiService.getListClub(mTypeFullAccessToken, type, null, null, 1, 5, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ListClubResponse>() {
                    @Override
                    public void onSuccess(ListClubResponse response) {
                        // Only the nearest-club list is forwarded; if the response, its data or
                        // that list is null, the view receives nothing, not even an error.
                        if (response != null && response.getData() != null && response.getData().getNearestClub() != null)
                            iSearchClubView.updateListClubSuggestion(response.getData().getNearestClub());
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchClubView.showErrorRequest(e);
                    }
                });
    }

    @Override
    public Subscription joinClub(int clubId, String reason) {
        // Same join call as the list screen, but the result goes to this view's updateJoinClub,
        // which must check the returned code itself.
        return apiService.joinClub(mTypeFullAccessToken, clubId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<JoinClubResponse>() {
                    @Override
                    public void onSuccess(JoinClubResponse response) {
                        if (response != null) {
                            iSearchClubView.updateJoinClub(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchClubView.showErrorRequest(e);
                    }
                });
    }

    @Override
    public void removeView() {
        iSearchClubView = null;
    }
}
