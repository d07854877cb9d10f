/*
 * Runs the club list screen's requests with the access token read once at construction, and
 * reports each outcome to the attached view. Provinces come from a second client bound to a fixed
 * gateway base URL. Home page details, joining and the paged list use the default client. Rx
 * requests run on an io thread, deliver on the main thread and return their Subscription so the
 * caller can unsubscribe. The club list instead comes back as a LiveData whose pages load on a
 * shared executor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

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
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClubPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListClubVarioPresenter implements IListClubVarioPresenter {
    private Context context;
    private IListClubVarioView iListClubVarioView;
    /**
     * apiGateWayService serves only the province list; apiService serves every other request.
     */
    private ApiService apiService, apiGateWayService;
    private String mTypeFullAccessToken;
    /**
     * Static, so every instance of this presenter shares these five threads for the life of the
     * process.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(5);

    public ListClubVarioPresenter(Context context, IListClubVarioView iListClubVarioView) {
        this.context = context;
        this.iListClubVarioView = iListClubVarioView;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        // Read once, so this instance never sees a token that is saved later.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public Subscription requestProvince() {
        // The call runs on an io thread, and onSuccess and onError run on the main thread.
        return
                apiGateWayService.getProvinceList(mTypeFullAccessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ProvinceResponse>() {
                            @Override
                            public void onSuccess(ProvinceResponse response) {
                                // A null response calls no view method.
                                if (response != null)
                                    iListClubVarioView.updateProvincePopup(response);

                            }

                            @Override
                            public void onError(Throwable e) {
                                iListClubVarioView.showErrorRequest(e);
                            }
                        });
    }

    @Override
    public void requestListClub(int requestFrom, Integer provinceId) {
        // Each call builds a new factory and a new LiveData, so a province change hands the view a
        // fresh list. The three trailing arguments are null here.
        VarioClubPagingSourceFactory varioClubPagingSourceFactory = new VarioClubPagingSourceFactory(apiService, mTypeFullAccessToken, requestFrom, provinceId, null, null, null);
        // Ten items per load and per page. With a prefetch distance of 4, the next page is
        // requested once the user comes within 4 items of the loaded end, around item 6 of the
        // first 10. With placeholders off, the list grows only as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(4)
                .build();
        // Pages are fetched on one pool of 5 threads shared by every list built here.
        LiveData<PagedList<VarioClub>> posts =
                new LivePagedListBuilder<>(varioClubPagingSourceFactory, config)
                        .setFetchExecutor(executor)
                        .build();

        // After removeView the list is still built, but no view receives it.
        if (iListClubVarioView != null)
            iListClubVarioView.updateListClub(posts);

    }

    @Override
    public Subscription getHomePageDetail() {
        // The operator order differs from requestProvince, but the threads are the same: the
        // request runs on io and the callbacks on main.
        return apiService.getVarioHomePageDetail(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioHomePageDetailResponse>() {
                    @Override
                    public void onSuccess(VarioHomePageDetailResponse response) {
                        if (response != null) {
                            iListClubVarioView.updateHomePageDetail(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iListClubVarioView.showErrorRequest(e);
                    }
                });
    }

    @Override
    public Subscription joinClub(int clubId, String reason) {
        // The club id and reason go to the server as given, and the view decides what to make of
        // the reply.
        return apiService.joinClubVario(mTypeFullAccessToken, clubId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioJoinClubResponse>() {
                    @Override
                    public void onSuccess(VarioJoinClubResponse response) {
                        if (response != null) {
                            iListClubVarioView.updateJoinClub(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iListClubVarioView.showErrorRequest(e);
                    }
                });
    }

    @Override
    public void removeView() {
        iListClubVarioView = null;
    }
}
