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
 * Loads the province and district lists of the club report form and hands them to the view on
 * the main thread.
 */
public class ClubVarioReportPresenter {

    private final IClubVarioReportView view;
    private final ApiService apiService;
    private final ApiService apiGateWayService;
    private final String mTypeFullAccessToken;

    public ClubVarioReportPresenter(Context context, IClubVarioReportView view) {
        this.view = view;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // Province lists come from the gateway, like the other Vario forms.
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    public void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse value) {
                        view.updateProvincePopup(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showRequestError(error);
                    }
                });
    }

    /**
     * Districts of a newly chosen province; the view preselects the first one.
     */
    public void requestFirstDistrictBy(int provinceId) {
        apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse value) {
                        view.updateFirstDistrictPopup(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showRequestError(error);
                    }
                });
    }

    /**
     * Refills the district list and leaves the current selection to the view.
     */
    public void requestDistrictBy(int id) {
        apiService.getDistrictListId(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse value) {
                        view.updateDistrictPopup(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showRequestError(error);
                    }
                });
    }
}
