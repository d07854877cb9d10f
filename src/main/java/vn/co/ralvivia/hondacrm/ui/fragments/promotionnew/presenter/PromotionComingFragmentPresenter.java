/*
 * Fetches pages of promotions from the server and pushes them into a view that shows them as a
 * list and as map markers. Each request takes its filter and coordinates from static fields of
 * ListPromotionActivity, uses the token read in the constructor, and passes 1 as the last
 * argument. requestListPromotion replaces the view's list and picks the empty or filled display,
 * while requestListPromotionLoadMore appends to it. The call runs on the IO scheduler and the
 * result is handled on the Android main thread, where the view is touched.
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
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.IPromotionComingMapFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionComingFragmentPresenter implements IPromotionComingFragmentPresenter {

    /**
     * Read from preferences once, at construction, and sent with every request this presenter
     * makes.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    IPromotionComingMapFragment iPromotionComingMapFragment;
    Context context;
    /** The list asked for last: an earlier answer still on its way would show the list of another filter or tab. */
    private Subscription listing;
    /**
     * The pending load-more call; requestListPromotion cancels it so that a page fetched for the
     * old filter is not appended to the list it has just cleared.
     */
    private Subscription loadingMore;

    public PromotionComingFragmentPresenter(Context context, IPromotionComingMapFragment iPromotionComingMapFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iPromotionComingMapFragment = iPromotionComingMapFragment;
    }

    @Override
    public void requestListPromotion(Integer pageSize, Integer page) {
        // Both callbacks of this request turn the indicator off again as their last step.
        iPromotionComingMapFragment.showProgressBarVp(true);
        // Unsubscribing drops the callbacks of the pending Single, so neither its onSuccess nor
        // its onError reaches the view.
        if (listing != null) {
            listing.unsubscribe();
        }
        if (loadingMore != null) {
            loadingMore.unsubscribe();
        }
        // The API takes page before pageSize, the reverse of this method's order. The filter
        // fields are read at this point, so a filter changed afterwards only affects the next
        // call.
        listing = apiService.getListPromotionFilter(mTypeFullAccessToken, ListPromotionActivity.sIdProvince1,
                ListPromotionActivity.sIdDistrict, ListPromotionActivity.sDealerType, page, pageSize,
                ListPromotionActivity.sLat, ListPromotionActivity.sLong, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListPromotion>() {
                    @Override
                    public void onSuccess(ResponseListPromotion value) {
                        // The list is replaced only when both items and total are present;
                        // otherwise the view keeps its previous items and the steps below still
                        // run.
                        if (value != null && value.getData() != null && value.getData().getItems() != null
                                && value.getData().getTotal() != null) {
                            // Clearing first makes a refresh replace the list rather than grow it:
                            // 10 shown items and a reply of 10 give 10, not 20.
                            iPromotionComingMapFragment.clearListEvent();
                            for (Promotion item : value.getData().getItems()) {
                                iPromotionComingMapFragment.setPromotion(item);
                            }
                            iPromotionComingMapFragment.notifyChangeApdapter();
                        }
                        // The check reads the view's list after the update, so a reply without
                        // usable data leaves the empty display off only if earlier items remain.
                        if (iPromotionComingMapFragment.getListPromotion().size() == 0) {
                            iPromotionComingMapFragment.replaceFragment(true);
                        } else {
                            iPromotionComingMapFragment.replaceFragment(false);
                        }
                        // Markers are rebuilt after the list is filled so that they match the
                        // items now shown.
                        iPromotionComingMapFragment.setListMarker();
                        iPromotionComingMapFragment.hideProgressBarActivity();
                        iPromotionComingMapFragment.mSwipeRefreshLayout();
                        iPromotionComingMapFragment.showProgressBarVp(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error switches to the empty display even when items from an earlier
                        // load are still in the list.
                        iPromotionComingMapFragment.replaceFragment(true);
                        iPromotionComingMapFragment.mSwipeRefreshLayout();
                        iPromotionComingMapFragment.hideProgressBarActivity();
                        iPromotionComingMapFragment.popupErrLoadServer(error);
                        iPromotionComingMapFragment.showProgressBarVp(false);
                    }
                });
    }

    @Override
    public void requestListPromotionLoadMore(Integer pageSize, Integer page) {
        iPromotionComingMapFragment.showProgressBarVp(true);
        // Kept so that a later full load can cancel this page.
        loadingMore = apiService.getListPromotionFilter(mTypeFullAccessToken, ListPromotionActivity.sIdProvince1,
                ListPromotionActivity.sIdDistrict, ListPromotionActivity.sDealerType, page, pageSize,
                ListPromotionActivity.sLat, ListPromotionActivity.sLong, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListPromotion>() {
                    @Override
                    public void onSuccess(ResponseListPromotion value) {
                        if (value != null && value.getData() != null && value.getData().getItems() != null
                                && value.getData().getTotal() != null) {
                            // Appends without clearing; unlike a full load, this path updates
                            // neither the empty display nor the markers.
                            for (Promotion item : value.getData().getItems()) {
                                iPromotionComingMapFragment.setPromotion(item);
                            }
                            iPromotionComingMapFragment.notifyChangeApdapter();
                        }
                        iPromotionComingMapFragment.hideProgressBarActivity();
                        iPromotionComingMapFragment.mSwipeRefreshLayout();
                        iPromotionComingMapFragment.showProgressBarVp(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iPromotionComingMapFragment.mSwipeRefreshLayout();
                        iPromotionComingMapFragment.hideProgressBarActivity();
                        iPromotionComingMapFragment.popupErrLoadServer(error);
                        // The view gets back the failed page number, the same value that was
                        // passed to this method.
                        iPromotionComingMapFragment.loadMoreFailed(page);
                        iPromotionComingMapFragment.showProgressBarVp(false);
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
