package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClubPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The Vario club list of one area: paged clubs, the province filter, the member's home page
 * data and joining a club. The province list comes from the gateway client.
 */
public class ListClubVarioPresenter implements IListClubVarioPresenter {
    private IListClubVarioView view;
    private final ApiService apiService;
    private final ApiService apiGateWayService;
    private final String mTypeFullAccessToken;

    public ListClubVarioPresenter(Context context, IListClubVarioView view) {
        this.view = view;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void requestListClub(int areaId, Integer provinceId) {
        // Once removeView has run the list is not delivered.
        if (view != null) {
            view.updateListClub(new VarioClubPagingSourceFactory(apiService, mTypeFullAccessToken, areaId, provinceId, null).toLiveData());
        }
    }

    @Override
    public Subscription requestProvince() {
        return apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        if (response != null) {
                            view.updateProvincePopup(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorRequest(e);
                    }
                });
    }

    @Override
    public Subscription getHomePageDetail() {
        return apiService.getVarioHomePageDetail(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioHomePageDetailResponse>() {
                    @Override
                    public void onSuccess(VarioHomePageDetailResponse response) {
                        if (response != null) {
                            view.updateHomePageDetail(response);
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
