/*
 * Fetches paged dealer lists from the API gateway for a dealer tab and feeds each result into the
 * view interface given to the constructor. It also submits a warranty request to a chosen dealer.
 * Every request runs on the io scheduler and delivers on the Android main thread, so all view
 * calls happen on the UI thread. District, province, latitude and longitude are read from
 * DealerTabFragment's static fields when each call is made, and the category argument is fixed at
 * "2". A fresh load clears the view's list before filling it, while load-more only appends.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import java.util.ArrayList;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog.SuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views.DealerTabFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TabDealerAMFragmentPresenter implements IDealerAMFragmentPresenter {
    Context context;
    IDealerMotoFragment iDealerMotoFragment;
    private String token;
    private ApiService apiService;
    private ApiService apiGateWayService;
    private String mTypeFullAccessToken;


    public TabDealerAMFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        // This gateway client has a fixed base URL and serves both dealer-list requests. The
        // warranty submission in requestTest goes through apiService, the default client, instead.
        this.apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        // The access token is read once, here. A token changed in preferences later is not seen by
        // this presenter instance.
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
    }

    /**
     * This presenter does no scroll handling of its own. A further page is fetched only when
     * requestListDealerLoadMore is called.
     */
    @Override
    public void initScrollListener() {

    }

    @Override
    public void loadMore() {
    }

    @Override
    public void requestListDealer(boolean isSwipe, Integer page, Integer pageSize) {

        // Apart from the fixed "2", every argument comes from the parameters or from
        // DealerTabFragment's static filter fields as they stand at this moment.
        Single<DealerResponse2> call = apiGateWayService.getDealerListPageApiTopType(isSwipe, mTypeFullAccessToken, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1, "2", DealerTabFragment.sLat, DealerTabFragment.sLong, page, pageSize);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 value) {
                        // If the response, its data, its items or its total is null, nothing is
                        // cleared or added. The view keeps its old list, and the empty check below
                        // then runs against that old list.
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getItems() != null && value.getData().getTotal() != null) {
                                    // Clearing first makes this a replace rather than an append.
                                    // For example, a refresh that returns 10 items over a list of
                                    // 25 leaves 10.
                                    iDealerMotoFragment.clearListEvent();
                                    for (Dealers2 dealers : value.getData().getItems()) {
                                        iDealerMotoFragment.setDealer(dealers);
                                    }
                                    if (value.getData().getTotal() != null) {
                                        iDealerMotoFragment.setCountDealer(value.getData().getTotal());
                                    }
                                    iDealerMotoFragment.notifyChangeApdapter();
                                }
                            }
                        }
                        // This runs even when the response was skipped above. An empty list gives
                        // replaceFragment(true) and any other list gives false; markers are then
                        // rebuilt and both loading indicators stopped.
                        if (iDealerMotoFragment.getListDealer().size() == 0) {
                            iDealerMotoFragment.replaceFragment(true);
                        } else {
                            iDealerMotoFragment.replaceFragment(false);
                        }
                        iDealerMotoFragment.setListMarker();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the list is left untouched, and the indicators stop before
                        // the error popup appears.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                    }
                });

    }


    /**
     * Submits warrantyID to id_dealer with the given type. A loading dialog stays up from before
     * the call until either the success dialog or the error popup appears.
     */
    public void requestTest(String warrantyID, String id_dealer, String name_dealer, ArrayList<String> list, Integer type) {
        DialogUtils.showDialogLoadProgress(context);
        Single<ResponseSubmit> repos = apiService.sendRequestSubmitWarranty(mTypeFullAccessToken, warrantyID, id_dealer, type);

        repos.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseSubmit>() {
                    @Override
                    public void onSuccess(ResponseSubmit value) {
                        // The dealer id is added to the caller's own list object, which is then
                        // passed to SuccessDialog, so the caller sees the new entry as well.
                        list.add(id_dealer);
                        // Shows the success dialog after a 7 second delay
                        new CountDownTimer(7000, 1) {

                            // With a 1 ms interval and an empty onTick, the timer acts purely as a
                            // delay, and the loading dialog stays visible throughout.
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                // After the delay the dialog is shown and made immune to outside
                                // touches, then the adapter is notified. Only after that is the
                                // loading dialog hidden.
                                SuccessDialog successDialog = new SuccessDialog(context, name_dealer, list);
                                successDialog.show();
                                successDialog.setCanceledOnTouchOutside(false);
                                iDealerMotoFragment.notifyChangeApdapter();
                                DialogUtils.hideDialogLoadProgress();
                            }
                        }.start();

                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure no id is added to the list, and the loading dialog is closed
                        // right away, with no delay.
                        iDealerMotoFragment.popupErrLoadServer(error);
                        DialogUtils.hideDialogLoadProgress();
                    }
                });

    }

    @Override
    public void requestListDealerLoadMore(boolean isSwipe, Integer page, Integer pageSize) {
        // This is the same request as requestListDealer, including the "2" category, but the
        // results are appended without clearing the list.
        Single<DealerResponse2> call = apiGateWayService.getDealerListPageApiTopType(isSwipe, mTypeFullAccessToken, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1, "2", DealerTabFragment.sLat, DealerTabFragment.sLong, page, pageSize);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 value) {
                        // Unlike the fresh load, success here never calls setCountDealer,
                        // replaceFragment or setListMarker. Only the appended rows and the adapter
                        // change.
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getItems() != null && value.getData().getTotal() != null) {
                                    for (Dealers2 dealers : value.getData().getItems()) {
                                        iDealerMotoFragment.setDealer(dealers);
                                    }
                                    iDealerMotoFragment.notifyChangeApdapter();
                                }
                            }
                        }
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // After the indicators stop and the error popup shows, the view is also
                        // told through loadMoreFailed, with pageSize as the argument.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                        // pageSize holds the page (the API takes limit before page).
                        iDealerMotoFragment.loadMoreFailed(pageSize);
                    }
                });

    }

}
