/*
 * Loads paged dealer lists from the API gateway with category "1" and feeds each result into the
 * view interface given to the constructor. Requests run on the io scheduler and deliver on the
 * Android main thread. District, province, latitude and longitude come from DealerTabFragment's
 * static fields at the moment each call is made. requestListDealer replaces the view's list and
 * refreshes the count, empty state and markers, while requestListDealerLoadMore only appends rows.
 * Both stop the progress bar and the swipe-refresh indicator on success and on error.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.presenter;

import android.content.Context;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views.DealerTabFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TabDealerMotoFragmentPresenter implements IDealerMotoFragmentPresenter {
    Context context;
    IDealerMotoFragment iDealerMotoFragment;
    private String token;
    private ApiService apiService;
    private ApiService apiGateWayService;
    private String mTypeFullAccessToken;

    public TabDealerMotoFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        // Both list requests go through this gateway client, which has a fixed base URL.
        this.apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        // The token is read once, at construction, so later changes to the stored token do not
        // reach this instance.
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
    }

    /**
     * Both scroll hooks are empty; paging happens only through requestListDealerLoadMore.
     */
    @Override
    public void initScrollListener() {

    }

    @Override
    public void loadMore() {
    }

    @Override
    public void requestListDealer(boolean isSwipe, Integer page, Integer pageSize) {

        // The static filter fields are read now, so any change to them after the call starts has
        // no effect on this request.
        Single<DealerResponse2> call = apiGateWayService.getDealerListPageApiTopType(isSwipe, mTypeFullAccessToken, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1
                , "1", DealerTabFragment.sLat, DealerTabFragment.sLong, page, pageSize);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 value) {
                        // If any level of the response is null, the old list is kept, and the
                        // empty check below judges that old list.
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getItems() != null && value.getData().getTotal() != null) {
                                    // Clearing makes this a replace. For example, 25 listed
                                    // dealers followed by a 10-item response leave 10.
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

                        // This runs even when the response was skipped. An empty list gives
                        // replaceFragment(true) and any other list gives false; markers and
                        // indicators follow.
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
                        // An error leaves the list as it was, and the indicators stop before the
                        // popup is shown.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                    }
                });

    }

    @Override
    public void requestListDealerLoadMore(boolean isSwipe, Integer page, Integer pageSize) {
        Single<DealerResponse2> call = apiGateWayService.getDealerListPageApiTopType(isSwipe, mTypeFullAccessToken, DealerTabFragment.sIdDistrict, DealerTabFragment.sIdProvince1
                , "1", DealerTabFragment.sLat, DealerTabFragment.sLong, page, pageSize);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 value) {
                        // This appends to whatever is already listed. The count, empty-state view
                        // and markers are not refreshed here.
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
                        // After the indicators and the popup, loadMoreFailed is called with
                        // pageSize.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                        // pageSize holds the page (the API takes limit before page).
                        iDealerMotoFragment.loadMoreFailed(pageSize);
                    }
                });

    }

}
