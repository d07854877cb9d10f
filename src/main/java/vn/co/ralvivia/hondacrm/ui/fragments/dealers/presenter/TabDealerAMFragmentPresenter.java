/*
 * Fetches pages of dealers from the API, using filters held in DealerTabFragment's static fields,
 * and pushes the results into the view interface on the main thread. requestListDealer replaces
 * the view's list, switches between the empty and list states, refreshes markers and reports the
 * count to an optional listener. requestListDealerLoadMore appends a further page. Network work
 * runs on the IO scheduler, and both paths hide the progress bar and stop the swipe refresh on
 * success and on error.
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

public class TabDealerAMFragmentPresenter implements IDealerAMFragmentPresenter {

    private ApiService apiService;
    private ApiService apiGateWayService;
    private String token;
    IDealerMotoFragment iDealerMotoFragment;

    /**
     * The access token is read from preferences once, at construction, so later token changes do
     * not reach this instance.
     */
    private String mTypeFullAccessToken;
    Context context;
    /**
     * Optional: it stays null with the two-argument constructor, and the success callback checks
     * it before use.
     */
    IDataRequestListDealerListener iDataRequestListDealerListener = null;

    public TabDealerAMFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment, IDataRequestListDealerListener iDataRequestListDealerListener) {
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
        this.iDataRequestListDealerListener = iDataRequestListDealerListener;
    }

    /**
     * Same setup without a listener, so no count callback fires after a full load.
     */
    public TabDealerAMFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void initScrollListener() {

    }

    @Override
    public void requestListDealer(boolean value, Integer page, Integer limit) {
        // The request is sent only when a district, a province, or both coordinates are set.
        // Otherwise nothing happens, and no callback reaches the view.
        if (DealerTabFragment.sIdDistrict != null || DealerTabFragment.sIdProvince1 != null ||
                (DealerTabFragment.sLat != null && DealerTabFragment.sLong != null)) {
            // Every filter except the fixed "2" is read from DealerTabFragment's static fields at
            // call time, so changes made between calls take effect on the next request.
            apiService.getDealerListPageApiFilter(value, mTypeFullAccessToken, DealerTabFragment.sDealerName, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1, "2", DealerTabFragment.sHasPromotion, DealerTabFragment.sFollow, DealerTabFragment.sWorkingOn, DealerTabFragment.sLat, DealerTabFragment.sLong, page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<DealerResponse2>() {
                        @Override
                        public void onSuccess(DealerResponse2 response) {
                            // Response, data, items and total must all be present. Otherwise the
                            // current list is kept and only the view updates below run.
                            if (null != response && null != response.getData() && null != response.getData().getItems() && null != response.getData().getTotal()) {
                                // Clearing first makes this call a replace, unlike
                                // requestListDealerLoadMore, which only appends.
                                iDealerMotoFragment.clearListEvent();
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    iDealerMotoFragment.setDealer(dealers);
                                }
                                if (null != response.getData().getTotal())
                                    iDealerMotoFragment.setCountDealer(response.getData().getTotal());
                                iDealerMotoFragment.notifyChangeApdapter();
                            }
                            // The empty check reads the view's list after the update, so an
                            // incomplete response that keeps the old rows does not show the empty
                            // state. true is passed only when the list is empty.
                            if (iDealerMotoFragment.getListDealer().size() == 0) {
                                iDealerMotoFragment.replaceFragment(true);
                            } else {
                                iDealerMotoFragment.replaceFragment(false);
                            }
                            iDealerMotoFragment.setListMarker();
                            iDealerMotoFragment.hideProgressBarActivity();
                            iDealerMotoFragment.mSwipeRefreshLayout();
                            // The listener receives the final list size; for example, 20 after a
                            // 20-item page replaced the list.
                            if (iDataRequestListDealerListener != null)
                                iDataRequestListDealerListener.onRequestSuccess(iDealerMotoFragment.getListDealer().size());
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Errors leave the list untouched. The view stops refresh and
                            // progress, then shows the error.
                            iDealerMotoFragment.mSwipeRefreshLayout();
                            iDealerMotoFragment.hideProgressBarActivity();
                            iDealerMotoFragment.popupErrLoadServer(error);
                        }
                    });
        }
    }

    @Override
    public void requestListDealerLoadMore(boolean value, Integer page, Integer limit) {
        // Unlike requestListDealer, this call has no filter precondition: the request is sent
        // whatever filters are set.
        apiService.getDealerListPageApiFilter(value, mTypeFullAccessToken, DealerTabFragment.sDealerName, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1, "2", DealerTabFragment.sHasPromotion, DealerTabFragment.sFollow, DealerTabFragment.sWorkingOn, DealerTabFragment.sLat, DealerTabFragment.sLong, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (null != response && null != response.getData() && null != response.getData().getItems() && null != response.getData().getTotal()) {
                            // Items are appended with no clearing, so a second page of 20 takes a
                            // 20-item list to 40.
                            for (Dealers2 dealers : response.getData().getItems()) {
                                iDealerMotoFragment.setDealer(dealers);
                            }

                            iDealerMotoFragment.notifyChangeApdapter();
                        }
                        // This path does no marker refresh, no empty-state switch and no listener
                        // callback.
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Besides the shared cleanup and error popup, the view is also told
                        // through loadMoreFailed that the appended page did not load.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                        // limit holds the page (the API takes limit before page).
                        iDealerMotoFragment.loadMoreFailed(limit);
                    }
                });
    }
}
