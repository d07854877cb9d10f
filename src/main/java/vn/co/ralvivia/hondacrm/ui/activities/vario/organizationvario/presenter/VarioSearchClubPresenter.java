package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClubPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub.VarioListClubResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Vario club search: paged results for a keyword, and the clubs nearest to a location.
 */
public class VarioSearchClubPresenter implements IVarioSearchClubPresenter {
    private static final int SUGGESTION_LIMIT = 5;

    private IVarioSearchClubView view;
    private final ApiService apiService;
    private final String mTypeFullAccessToken;

    public VarioSearchClubPresenter(Context context, IVarioSearchClubView view) {
        this.view = view;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void requestListClub(int areaId, Integer provinceId, String keyword) {
        if (view != null) {
            view.updateListClub(new VarioClubPagingSourceFactory(apiService, mTypeFullAccessToken, areaId, provinceId, keyword).toLiveData());
        }
    }

    @Override
    public Subscription requestListClubSuggestion(int areaId, Double latitude, Double longitude) {
        // Only the nearest clubs of the first page are shown.
        return apiService.getListClubVario(mTypeFullAccessToken, areaId, null, null, 1, SUGGESTION_LIMIT, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioListClubResponse>() {
                    @Override
                    public void onSuccess(VarioListClubResponse response) {
                        if (response != null && response.getData() != null && response.getData().getNearestClub() != null) {
                            view.updateListClubSuggestion(response.getData().getNearestClub());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorRequest(e);
                    }
                });
    }

    @Override
    public Subscription joinClub(int clubId, String reason) {
        return apiService.joinClubVario(mTypeFullAccessToken, clubId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioJoinClubResponse>() {
                    @Override
                    public void onSuccess(VarioJoinClubResponse response) {
                        if (response != null) {
                            view.updateJoinClub(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorRequest(e);
                    }
                });
    }

    @Override
    public void removeView() {
        view = null;
    }
}
