/*
 * Runs three Vario requests with the stored full-type access token and reports the results to
 * IVarioView. One checks membership to decide the popup, one checks whether any of the user's
 * vehicles has a Vario model service code, and one loads the home page detail. Each request runs
 * on an IO thread, calls back on the main thread and returns its Subscription so the caller can
 * cancel it. Failures go unchanged to showErrorRequest. The clients and token are fixed at
 * construction.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.CheckRegisterVarioResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VarioPresenter implements IVarioPresenter {

    /**
     * Receives every result. All callbacks reach it on the main thread.
     */
    private IVarioView IVarioView;
    private Context context;
    private ApiService apiService;
    private ApiService apiGateWayService;
    /**
     * Read once in the constructor and used by all three requests.
     */
    private String mTypeFullAccessToken ;

    public VarioPresenter(Context context, IVarioView view) {
        this.IVarioView = view;
        this.context = context;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.apiGateWayService = ApiClient.getClientWithUrl(context,
                "https://gateway.example/prd/api/").create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public Subscription isShowPopup() {
        return apiService.checkMemberVario(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CheckRegisterVarioResponse>() {
                    @Override
                    public void onSuccess(@NonNull CheckRegisterVarioResponse response) {
                        // A null response or null data sends nothing to the view, so the popup
                        // state stays as it was.
                        if (response != null && response.getData() != null) {
                            IVarioView.updateShowPopup(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        IVarioView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public Subscription checkVarioVIN() {
        // The app's version code is sent with the vehicle list request.
        return apiService.getListVehicleInformation(true, mTypeFullAccessToken, Utils.getVersionCodeNumber(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(@NonNull VehicelDetailResponse response) {
                        if (response != null && response.getData() != null) {
                            List<Item> vehicleList = response.getData().getItems();
                            // True when at least one vehicle matches. A null response or null data
                            // ends up as false below.
                            if (isVarioServiceCode(vehicleList)) {
                                IVarioView.isVarioVIN(true);
                            } else {
                                IVarioView.isVarioVIN(false);
                            }
                        } else {
                            // A null response or null data counts as "not Vario".
                            IVarioView.isVarioVIN(false);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure isVarioVIN is not called, so the view receives only the
                        // error.
                        IVarioView.showErrorRequest(error);
                    }
                });
    }

    private boolean isVarioServiceCode(List<Item> vehicleList) {
        if (vehicleList != null) {
            // anyMatch stops at the first match. An empty list gives false.
            return vehicleList.stream().anyMatch(v -> validateModelServiceCode(v));
        } else {
            return false;
        }
    }

    private boolean validateModelServiceCode(Item vehicle) {
        // A null vehicle, vehicle info or model service code counts as no match.
        if (vehicle != null && vehicle.getVehicleInfo() != null && vehicle.getVehicleInfo().getModelServiceCode() != null) {
            String modelServiceCode = vehicle.getVehicleInfo().getModelServiceCode();
            // A vehicle counts as Vario when Constants.VARIO_MODEL_SERVICE_CODE contains its model
            // service code.
            return Constants.VARIO_MODEL_SERVICE_CODE.contains(modelServiceCode);
        } else {
            return false;
        }
    }

    @Override
    public Subscription getHomePageDetail() {
        return apiService.getVarioHomePageDetail(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioHomePageDetailResponse>() {
                    @Override
                    public void onSuccess(@NonNull VarioHomePageDetailResponse response) {
                        // The whole response is passed on, and only null is filtered. Its inner
                        // data is not checked here.
                        if (response != null) {
                            IVarioView.updateHomePageDetail(response);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        IVarioView.showErrorRequest(error);
                    }
                });
    }
}
