/*
 * Loads pages of dealers from the dealer list API and pushes them into a dealer view. Both request
 * methods read their filters from static fields of DealerTabFragment, call the same endpoint on
 * the io scheduler and handle the result on the main thread. A fresh request replaces the view's
 * list, sets the total count, switches between the empty and filled screens and refreshes the map
 * markers. A load-more request only appends items. On error, the refresh and progress indicators
 * are stopped and an error popup is shown.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TabDealerMotoFragmentPresenter implements IDealerMotoFragmentPresenter {
    IDealerMotoFragment iDealerMotoFragment;
    private ApiService apiService;
    private ApiService apiGateWayService;
    /**
     * Read from preferences once, at construction, and sent with every request, so a token stored
     * later is only used by a presenter built after that.
     */
    private String mTypeFullAccessToken;
    Context context;

    private String token;

    /**
     * Stays null with the two-argument constructor, and then the size report at the end of a
     * successful fresh load is skipped.
     */
    IDataRequestListDealerListener iDataRequestListDealerListener = null;

    public TabDealerMotoFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://dealer-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;

        this.iDealerMotoFragment = iDealerMotoFragment;

    }

    /**
     * Same setup as the shorter constructor, plus a listener that gets the view's list size after
     * each successful fresh load.
     */
    public TabDealerMotoFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment, IDataRequestListDealerListener iDataRequestListDealerListener) {
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://dealer-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;

        this.iDealerMotoFragment = iDealerMotoFragment;
        this.iDataRequestListDealerListener = iDataRequestListDealerListener;

    }

    @Override
    public void requestListDealer(boolean refresh, Integer pageIndex, Integer pageSize) {


        // Only query when a district, a province or a full location is selected
        if (DealerTabFragment.sIdDistrict != null ||
                DealerTabFragment.sIdProvince1 != null ||
                (DealerTabFragment.sLat != null && DealerTabFragment.sLong != null)) {


            // Filter values are read from DealerTabFragment's statics at call time, so they must
            // be set before this call; later changes do not affect a request already sent.
            apiService.getDealerListPageApiFilter(refresh, mTypeFullAccessToken, DealerTabFragment.sDealerName,
                    DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1,
                    "1", DealerTabFragment.sHasPromotion, DealerTabFragment.sFollow, DealerTabFragment.sWorkingOn, DealerTabFragment.sLat,
                    DealerTabFragment.sLong, pageIndex, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<DealerResponse2>() {
                        @Override
                        public void onSuccess(DealerResponse2 response) {
                            // The list is only touched when the response, its data, items and
                            // total are all present; otherwise the previous list stays and only
                            // the screen state below is updated.
                            if (response != null &&
                                    response.getData() != null &&
                                    response.getData().getItems() != null &&
                                    response.getData().getTotal() != null) {
                                // Clearing first makes this a replace rather than an append: with
                                // 20 dealers shown and a response of 5 items, the view ends with
                                // 5.
                                iDealerMotoFragment.clearListEvent();
                                for (Dealers2 dealers : response.getData()
                                        .getItems()) {
                                    iDealerMotoFragment.setDealer(dealers);
                                }
                                if (response.getData().getTotal() != null) {
                                    iDealerMotoFragment.setCountDealer(response.getData().getTotal());
                                }

                                iDealerMotoFragment.notifyChangeApdapter();
                            }
                            // Decided from the view's list, not from the response, so an unusable
                            // response after an earlier filled load still shows the filled screen;
                            // replaceFragment(true) is used only for an empty list.
                            if (iDealerMotoFragment.getListDealer().size() == 0) {
                                iDealerMotoFragment.replaceFragment(true);
                            } else {
                                iDealerMotoFragment.replaceFragment(false);
                            }
                            iDealerMotoFragment.setListMarker();
                            iDealerMotoFragment.hideProgressBarActivity();
                            iDealerMotoFragment.mSwipeRefreshLayout();

                            // Runs after the list, markers and indicators are updated, so the
                            // listener sees the final size.
                            if (iDataRequestListDealerListener != null) {
                                iDataRequestListDealerListener.onRequestSuccess(iDealerMotoFragment.getListDealer().size());
                            }
                        }

                        // The listener is not called on failure, so a caller waiting on
                        // onRequestSuccess gets no signal here.
                        @Override
                        public void onError(Throwable e) {
                            iDealerMotoFragment.mSwipeRefreshLayout();
                            iDealerMotoFragment.hideProgressBarActivity();
                            iDealerMotoFragment.popupErrLoadServer(e);
                        }
                    });

        }
    }




    @Override
    public void requestListDealerLoadMore(boolean refresh, Integer pageIndex, Integer pageSize) {


        // Unlike requestListDealer, there is no district, province or location check here, so the
        // request runs with whatever filters are set.
        apiService.getDealerListPageApiFilter(refresh, mTypeFullAccessToken, DealerTabFragment.sDealerName,
                DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1,
                "1", DealerTabFragment.sHasPromotion, DealerTabFragment.sFollow, DealerTabFragment.sWorkingOn, DealerTabFragment.sLat,
                DealerTabFragment.sLong, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (response != null &&
                                response.getData() != null &&
                                response.getData().getItems() != null &&
                                response.getData().getTotal() != null) {
                            // No clear before adding, so each page is appended after the items
                            // already in the view; the count, empty screen and markers are left
                            // unchanged.
                            for (Dealers2 dealers : response.getData()
                                    .getItems()) {
                                iDealerMotoFragment.setDealer(dealers);
                            }
                            iDealerMotoFragment.notifyChangeApdapter();
                        }

                        // The indicators are reset whether or not the response was usable, so the
                        // spinner does not stay visible after an empty page.
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();

                    }

                    @Override
                    public void onError(Throwable e) {
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        // The error popup appears before the view is told that loading more
                        // failed.
                        iDealerMotoFragment.popupErrLoadServer(e);
                        // pageSize holds the page (the API takes limit before page).
                        iDealerMotoFragment.loadMoreFailed(pageSize);
                    }
                });
    }


    /**
     * Required by the presenter interface; this presenter attaches no scroll listener itself.
     */
    @Override
    public void initScrollListener() {

    }

    /**
     * Required by the presenter interface; paging goes through requestListDealerLoadMore instead.
     */
    @Override
    public void loadMore() {

    }

}
