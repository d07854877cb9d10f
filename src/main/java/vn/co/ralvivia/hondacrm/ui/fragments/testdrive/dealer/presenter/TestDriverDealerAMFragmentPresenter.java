/*
 * Fetches dealers page by page and feeds them to a view typed as IDealerMotoFragment, the same
 * view interface TestDealerMotoFragmentPresenter drives. Each request takes district, province,
 * latitude and longitude from static fields of TestDriverSelectDealerBookingFragment as they stand
 * when the call is made. It passes them, with the fixed type "2", the page and the limit, to
 * getDealerListPageApiTopType. A first load replaces the view's list, and load-more appends to it.
 * Network work happens on an I/O thread and the results reach the view on the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter;

import java.util.Objects;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriverSelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TestDriverDealerAMFragmentPresenter implements IDealerAMFragmentPresenter {


    IDealerMotoFragment iDealerMotoFragment;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String token;
    Context context;

    /**
     * The ApiService and access token are fixed at construction; a token stored afterwards is not
     * seen here.
     */
    public TestDriverDealerAMFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iDealerMotoFragment = iDealerMotoFragment;
    }

    @Override
    public void initScrollListener() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Replaces the view's list with the fetched page, records the total, and switches the screen
     * by whether the list is empty.
     */
    @Override
    public void requestListDealer(boolean isShowLoading, Integer page, Integer limit) {
        // With a null default, an unset static field stays null instead of becoming the text
        // "null"; a field holding 7 is sent as "7".
        String sIdDistrict = Objects.toString(TestDriverSelectDealerBookingFragment.sIdDistrict, null);
        String sIdProvince = Objects.toString(TestDriverSelectDealerBookingFragment.sIdProvince1, null);
        // Fixed type value sent by this presenter, where TestDealerMotoFragmentPresenter sends
        // "1".
        String sTypEventOto = "2";
        String sLat = Objects.toString(TestDriverSelectDealerBookingFragment.sLat, null);
        String sLong = Objects.toString(TestDriverSelectDealerBookingFragment.sLong, null);
        // isShowLoading, page and limit go through unchanged; the request runs on an I/O thread
        // and the callbacks on the main thread.
        apiService.getDealerListPageApiTopType(isShowLoading, mTypeFullAccessToken, sIdDistrict, sIdProvince, sTypEventOto, sLat, sLong, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // Any null among response, data, items or total skips the refill, so the
                        // view keeps its previous list and the size check below sees that list.
                        if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getTotal() != null) {
                            iDealerMotoFragment.clearListEvent();
                            for (Dealers2 dealersDataData : response.getData().getItems()) {
                                iDealerMotoFragment.setDealer(dealersDataData);
                            }
                            if (response.getData().getTotal() != null) {
                                iDealerMotoFragment.setCountDealer(response.getData().getTotal());
                            }
                            iDealerMotoFragment.notifyChangeApdapter();
                        }
                        // E.g. a usable response whose items are empty leaves the list empty after
                        // clearing, so replaceFragment(true) runs.
                        if (iDealerMotoFragment.getListDealer().size() == 0) {
                            iDealerMotoFragment.replaceFragment(true);
                        } else {
                            iDealerMotoFragment.replaceFragment(false);
                        }
                        // Markers are rebuilt and loading indicators stopped after every success,
                        // usable or not.
                        iDealerMotoFragment.setListMarker();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the current list is kept and the error is shown through the
                        // view.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                    }
                });
    }

    /**
     * Adds a further page to the end of the view's list; the total, the screen choice and the
     * markers are left unchanged.
     */
    @Override
    public void requestListDealerLoadMore(boolean isShowLoading, Integer page, Integer limit) {
        String sIdDistrict = Objects.toString(TestDriverSelectDealerBookingFragment.sIdDistrict, null);
        String sIdProvince = Objects.toString(TestDriverSelectDealerBookingFragment.sIdProvince1, null);
        String sTypEventOto = "2";
        String sLat = Objects.toString(TestDriverSelectDealerBookingFragment.sLat, null);
        String sLong = Objects.toString(TestDriverSelectDealerBookingFragment.sLong, null);
        apiService.getDealerListPageApiTopType(isShowLoading, mTypeFullAccessToken, sIdDistrict, sIdProvince, sTypEventOto, sLat, sLong, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getTotal() != null) {
                            for (Dealers2 dealersDataData : response.getData().getItems()) {
                                iDealerMotoFragment.setDealer(dealersDataData);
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
                        // Reports the page number that failed, e.g. 2, back to the view.
                        iDealerMotoFragment.loadMoreFailed(page);
                    }
                });
    }
}
