/*
 * Loads the winner league screen's data for a view. Each public method starts one request on an IO
 * thread, delivers the result on the Android main thread to the IWinnerLeagueView given at
 * construction, and returns the Subscription so the caller can cancel it. Two API service
 * instances are built, one on the default client and one on a fixed gateway base URL. All three
 * requests send the access token read from preferences in the constructor. Every failure goes to
 * showErrorRequest, and each success calls a view method specific to its request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Context;

import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.CheckRegisterResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WinnerLeaguePresenter implements IWinnerLeaguePresenter {
    private IWinnerLeagueView iWinnerLeagueView;
    private ApiService apiService;
    private ApiService apiGateWayService;
    private Context context;
    private String mTypeFullAccessToken;

    public WinnerLeaguePresenter(Context context , IWinnerLeagueView iWinnerLeagueView) {
        this.iWinnerLeagueView = iWinnerLeagueView;
        this.context = context;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // Only isShowPopup uses this gateway instance; the other requests go through apiService.
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        // The token is read once, so a token stored later is not seen by this presenter.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public Subscription isShowPopup() {
        // observeOn sets the thread for the subscriber callbacks, while subscribeOn moves the
        // request itself onto the IO scheduler. Both come before subscribe, so their order here
        // does not change either effect.
        return apiGateWayService.checkShowPopup(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CheckRegisterResponse>() {
                    @Override
                    public void onSuccess(CheckRegisterResponse value) {
                        // A null response or null data produces no view call at all, not even an
                        // error.
                        if (value != null && value.getData() != null) {
                            iWinnerLeagueView.updateShowPopup(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iWinnerLeagueView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public Subscription checkWinnerVIN() {
        // The scan ends at the first vehicle whose model service code begins with FS150 and
        // reports true. Otherwise it reports false.
        return apiService.getListVehicleInformation(true, mTypeFullAccessToken, Utils.getVersionCodeNumber(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse value) {
                        if (value != null && value.getData() != null) {
                            List<Item> items = value.getData().getItems();
                            if (items != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    VehicleInfo vehicleInfo = items.get(i).getVehicleInfo();
                                    if (vehicleInfo != null){
                                        String modelServiceCode = vehicleInfo.getModelServiceCode();
                                        // This works like startsWith("FS150"), and the length
                                        // check keeps substring from throwing on short codes. For
                                        // example, "FS15" is skipped while "FS150ABC" matches.
                                        // Items with null vehicle info or a null code are passed
                                        // over.
                                        if (modelServiceCode != null && modelServiceCode.length() >= 5 && modelServiceCode.substring(0, 5).equals("FS150")) {
                                            iWinnerLeagueView.isWinnerVIN(true);
                                            // Returning here keeps the trailing isWinnerVIN(false)
                                            // from running, so each success gives the view exactly
                                            // one answer.
                                            return;
                                        }
                                    }

                                }
                            }
                        }
                        // Reached for a null response, null data, a null or empty item list, or no
                        // matching vehicle.
                        iWinnerLeagueView.isWinnerVIN(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // isWinnerVIN is not called on failure, so the view learns only of the
                        // error.
                        iWinnerLeagueView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public Subscription getHomePageDetail() {
        return apiService.getHomePageDetail(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<HomePageDetailResponse>() {
                    @Override
                    public void onSuccess(HomePageDetailResponse value) {
                        // The whole response is handed over without checking its contents, and
                        // only a null response is dropped.
                        if (value != null) {
                            iWinnerLeagueView.updateHomePageDetail(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iWinnerLeagueView.showErrorRequest(error);
                    }
                });
    }


}
