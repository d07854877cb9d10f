/*
 * Each request runs on the rx io scheduler and reports back on the Android main thread to an
 * IClubVarioReportView. Success goes to an update method and any error goes to showRequestError.
 * The access token is read from PrefUtils once, in the constructor, and passed to every call, so
 * one instance keeps using that same token. The two public district methods share one request and
 * differ only in which view callback receives the result.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Loads the provinces and districts the club report form picks from. Provinces come from the
 * gateway client, districts from the default client, as in the registration form.
 */
public class ClubVarioReportPresenter {
    private final IClubVarioReportView iClubVarioReportView;
    private final ApiService apiService;
    private final ApiService apiGateWayService;
    private final String mTypeFullAccessToken;

    public ClubVarioReportPresenter(Context context, IClubVarioReportView iClubVarioReportView) {
        this.iClubVarioReportView = iClubVarioReportView;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // This client gets a fixed base address of its own, apart from the default client that
        // ApiClient.getClient returns.
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    /**
     * The whole ProvinceResponse is handed to updateProvincePopup unchanged; the view does any
     * picking.
     */
    public void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        iClubVarioReportView.updateProvincePopup(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iClubVarioReportView.showRequestError(error);
                    }
                });
    }

    /**
     * Routes the district list to updateFirstDistrictPopup.
     */
    public void requestFirstDistrictBy(int provinceId) {
        requestDistricts(provinceId, true);
    }

    /**
     * Routes the district list to updateDistrictPopup.
     */
    public void requestDistrictBy(int provinceId) {
        requestDistricts(provinceId, false);
    }

    /**
     * selectFirst is captured by the subscriber and only chooses the callback; the request itself
     * is the same either way.
     */
    private void requestDistricts(int provinceId, boolean selectFirst) {
        apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse response) {
                        if (selectFirst) {
                            iClubVarioReportView.updateFirstDistrictPopup(response);
                        } else {
                            iClubVarioReportView.updateDistrictPopup(response);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Both district variants and the province request report failures through
                        // the same showRequestError, so the error alone does not say which request
                        // failed.
                        iClubVarioReportView.showRequestError(error);
                    }
                });
    }
}
