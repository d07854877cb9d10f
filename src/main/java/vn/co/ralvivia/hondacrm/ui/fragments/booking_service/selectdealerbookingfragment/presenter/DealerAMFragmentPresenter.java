/*
 * Loads dealer lists for booking and feeds them into an IDealerMotoFragment view. Both requests
 * take their location filters from static fields of SelectDealerBookingFragment, add the fixed
 * type "2", run on the IO scheduler and deliver on the main thread. requestListDealer replaces the
 * view's list, sets the total and picks the empty or filled screen, while
 * requestListDealerLoadMore only appends the next batch. Either failure stops the refresh and
 * progress indicators and shows a server error popup.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.SelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class DealerAMFragmentPresenter implements IDealerAMFragmentPresenter {
    IDealerMotoFragment iDealerMotoFragment;
    Context context;
    private ApiService apiService;
    private String token;
    private String mTypeFullAccessToken;

    public DealerAMFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        // The access token is read once here, so a token stored after construction is not seen by
        // this presenter.
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
    }

    @Override
    public void initScrollListener() {
    }

    @Override
    public void requestListDealer(boolean isRefresh, Integer idProvince, Integer idDistrict, Integer status, String keySearch) {
        // The request is skipped when there is neither a district nor a province and the
        // coordinates are incomplete. For example, sIdDistrict and sIdProvince1 null with sLat set
        // but sLong null returns at once and no view callback runs, while setting sIdProvince1
        // alone lets the request go ahead.
        if (SelectDealerBookingFragment.sIdDistrict == null && SelectDealerBookingFragment.sIdProvince1 == null
                && (SelectDealerBookingFragment.sLat == null
                || SelectDealerBookingFragment.sLong == null)) {
            return;
        }
        // The static district, province and coordinates, the type "2" and the caller's arguments
        // all go to ApiService. View callbacks run only after observeOn has moved delivery to the
        // main thread.
        this.apiService.getDealerListToBooking(isRefresh, this.mTypeFullAccessToken,
                SelectDealerBookingFragment.sIdDistrict, SelectDealerBookingFragment.sIdProvince1, "2",
                SelectDealerBookingFragment.sLat, SelectDealerBookingFragment.sLong,
                idProvince, idDistrict, status, keySearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse2) {
                        // Only a response that has data, items and total clears and refills the
                        // list. A null or partial response leaves the current dealers in place.
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null && dealerResponse2.getData().getTotal() != null) {
                            iDealerMotoFragment.clearListEvent();
                            for (Dealers2 dealer : dealerResponse2.getData().getItems()) {
                                iDealerMotoFragment.setDealer(dealer);
                            }
                            if (dealerResponse2.getData().getTotal() != null) {
                                iDealerMotoFragment.setCountDealer(dealerResponse2.getData().getTotal());
                            }
                            iDealerMotoFragment.notifyChangeApdapter();
                        }
                        // This check reads the view's list after the update. With an unusable
                        // response the previous list still decides the screen, and an empty items
                        // array clears the list and passes true.
                        if (iDealerMotoFragment.getListDealer().size() == 0) {
                            iDealerMotoFragment.replaceFragment(true);
                        } else {
                            iDealerMotoFragment.replaceFragment(false);
                        }
                        // Markers and indicators are refreshed on every success, whatever the
                        // response contained.
                        iDealerMotoFragment.setListMarker();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the list and the count stay unchanged.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                    }
                });
    }

    @Override
    public void requestListDealerLoadMore(boolean isRefresh, Integer idProvince, Integer idDistrict, Integer status, String keySearch) {
        this.apiService.getDealerListToBooking(isRefresh, this.mTypeFullAccessToken,
                SelectDealerBookingFragment.sIdDistrict, SelectDealerBookingFragment.sIdProvince1, "2",
                SelectDealerBookingFragment.sLat, SelectDealerBookingFragment.sLong,
                idProvince, idDistrict, status, keySearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse2) {
                        // New items are appended without clearing, and the total, the empty-screen
                        // choice and the markers are not updated, so earlier pages stay in the
                        // view.
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null && dealerResponse2.getData().getTotal() != null) {
                            for (Dealers2 dealer : dealerResponse2.getData().getItems()) {
                                iDealerMotoFragment.setDealer(dealer);
                            }
                            iDealerMotoFragment.notifyChangeApdapter();
                        }
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                        // idDistrict holds the page the fragment asked for.
                        iDealerMotoFragment.loadMoreFailed(idDistrict);
                    }
                });

    }

    @Override
    public void loadMore() {
    }

}
