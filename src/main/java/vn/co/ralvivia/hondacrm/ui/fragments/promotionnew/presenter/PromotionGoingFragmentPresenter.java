/*
 * Fetches pages of promotions from the server and feeds them to a view that shows them as a list
 * and as map markers. Each request reads its filter and coordinates from static fields of
 * ListPromotionActivity, uses the token read in the constructor, and passes 2 as the last
 * argument. requestListPromotion clears the view's list, refills it and picks the empty or filled
 * display; requestListPromotionLoadMore appends one more page. Network work runs on the IO
 * scheduler, and the results are handled on the Android main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseListPromotion;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.IPromotionGoingMapFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionGoingFragmentPresenter implements IPromotionGoingFragmentPresenter {

    /**
     * Read from preferences once, in the constructor, and sent with every request.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    IPromotionGoingMapFragment iPromotionGoingMapFragment;
    Context context;
    /**
     * The pending load-more call; a full load cancels it so that an older page is not appended to
     * the list that the full load clears.
     */
    private Subscription loadingMore;

    public PromotionGoingFragmentPresenter(Context context, IPromotionGoingMapFragment iPromotionGoingMapFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iPromotionGoingMapFragment = iPromotionGoingMapFragment;
    }

    @Override
    public void requestListPromotion(Integer pageSize, Integer page) {
        // Both callbacks of this request switch the indicator off at the end.
        iPromotionGoingMapFragment.showProgressBarVp(true);
        // Unsubscribing keeps the old page's callbacks from reaching the view.
        if (loadingMore != null) {
            loadingMore.unsubscribe();
        }
        // The API takes page before pageSize, the opposite of this method's parameter order.
        apiService.getListPromotionFilter(mTypeFullAccessToken, ListPromotionActivity.sIdProvince1,
                ListPromotionActivity.sIdDistrict, ListPromotionActivity.sDealerType, page, pageSize,
                ListPromotionActivity.sLat, ListPromotionActivity.sLong, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListPromotion>() {
                    @Override
                    public void onSuccess(ResponseListPromotion value) {
                        // The list is replaced only when both items and total are non-null;
                        // otherwise the previous items stay.
                        if (value != null && value.getData() != null && value.getData().getItems() != null
                                && value.getData().getTotal() != null) {
                            // Clearing first makes a refresh replace the list: 8 shown items plus
                            // a reply of 8 leave 8, not 16.
                            iPromotionGoingMapFragment.clearListEvent();
                            for (Promotion item : value.getData().getItems()) {
                                iPromotionGoingMapFragment.setPromotion(item);
                            }
                            iPromotionGoingMapFragment.notifyChangeApdapter();
                        }
                        // The check reads the view's list after the update, so a reply without
                        // data still shows the earlier items if there were any.
                        if (iPromotionGoingMapFragment.getListPromotion().size() == 0) {
                            iPromotionGoingMapFragment.replaceFragment(true);
                        } else {
                            iPromotionGoingMapFragment.replaceFragment(false);
                        }
                        // Markers are set after the list is refilled so that they reflect the new
                        // items.
                        iPromotionGoingMapFragment.setListMarker();
                        iPromotionGoingMapFragment.hideProgressBarActivity();
                        iPromotionGoingMapFragment.mSwipeRefreshLayout();
                        iPromotionGoingMapFragment.showProgressBarVp(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any error shows the empty display, whatever the list still holds.
                        iPromotionGoingMapFragment.replaceFragment(true);
                        iPromotionGoingMapFragment.mSwipeRefreshLayout();
                        iPromotionGoingMapFragment.hideProgressBarActivity();
                        iPromotionGoingMapFragment.popupErrLoadServer(error);
                        iPromotionGoingMapFragment.showProgressBarVp(false);
                    }
                });
    }


    @Override
    public void requestListPromotionLoadMore(Integer pageSize, Integer page) {
        iPromotionGoingMapFragment.showProgressBarVp(true);
        // Stored so that the next full load can cancel it.
        loadingMore = apiService.getListPromotionFilter(mTypeFullAccessToken, ListPromotionActivity.sIdProvince1,
                ListPromotionActivity.sIdDistrict, ListPromotionActivity.sDealerType, page, pageSize,
                ListPromotionActivity.sLat, ListPromotionActivity.sLong, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListPromotion>() {
                    @Override
                    public void onSuccess(ResponseListPromotion value) {
                        if (value != null && value.getData() != null && value.getData().getItems() != null
                                && value.getData().getTotal() != null) {
                            // Appended without clearing; the empty display and markers stay as
                            // they were.
                            for (Promotion item : value.getData().getItems()) {
                                iPromotionGoingMapFragment.setPromotion(item);
                            }
                            iPromotionGoingMapFragment.notifyChangeApdapter();
                        }
                        iPromotionGoingMapFragment.hideProgressBarActivity();
                        iPromotionGoingMapFragment.mSwipeRefreshLayout();
                        iPromotionGoingMapFragment.showProgressBarVp(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iPromotionGoingMapFragment.mSwipeRefreshLayout();
                        iPromotionGoingMapFragment.hideProgressBarActivity();
                        iPromotionGoingMapFragment.popupErrLoadServer(error);
                        // Passes back the page number that failed to load, as it was given to this
                        // method.
                        iPromotionGoingMapFragment.loadMoreFailed(page);
                        iPromotionGoingMapFragment.showProgressBarVp(false);
                    }
                });
    }

    @Override
    public void initScrollListener() {

    }

    @Override
    public void loadMore() {

    }

}
