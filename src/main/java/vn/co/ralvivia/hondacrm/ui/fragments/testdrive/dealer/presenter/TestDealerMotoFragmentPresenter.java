/*
 * Loads dealers one page at a time for an IDealerMotoFragment view and pushes the results into it.
 * Both request methods read district, province and coordinates from static fields of
 * TestDriverSelectDealerBookingFragment at call time. They send those values to
 * getDealerListPageApiTopType, together with the fixed type "1", the page and the limit.
 * requestListDealer replaces the view's list, while requestListDealerLoadMore only appends to it.
 * The call runs on an I/O thread and every view callback runs on the main thread.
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

public class TestDealerMotoFragmentPresenter implements IDealerMotoFragmentPresenter {


    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String token;
    IDealerMotoFragment iDealerMotoFragment;
    Context context;

    /**
     * ApiService and the access token are taken once here, so a token saved later is not used by
     * this instance.
     */
    public TestDealerMotoFragmentPresenter(Context context, IDealerMotoFragment iDealerMotoFragment) {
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
     * Makes the fetched page the whole list, sets the total, and picks the empty or non-empty
     * screen.
     */
    @Override
    public void requestListDealer(boolean isShowLoading, Integer page, Integer limit) {
        // The two-argument toString keeps an unset field as null rather than the text "null"; a
        // field holding 12 is sent as "12".
        String sIdDistrict = Objects.toString(TestDriverSelectDealerBookingFragment.sIdDistrict, null);
        String sIdProvince = Objects.toString(TestDriverSelectDealerBookingFragment.sIdProvince1, null);
        // Fixed type value sent by this presenter; TestDriverDealerAMFragmentPresenter sends "2"
        // in the same slot.
        String sTypeEventMotor = "1";
        String sLat = Objects.toString(TestDriverSelectDealerBookingFragment.sLat, null);
        String sLong = Objects.toString(TestDriverSelectDealerBookingFragment.sLong, null);
        // subscribeOn runs the request on an I/O thread, and observeOn delivers both callbacks on
        // the main thread, where the view may be touched.
        apiService.getDealerListPageApiTopType(isShowLoading, mTypeFullAccessToken, sIdDistrict, sIdProvince, sTypeEventMotor, sLat, sLong, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // If the response, data, items or total is null, the view's existing list
                        // is kept untouched and the empty check below runs against it.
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
                        // E.g. a usable response with no items clears the list, so
                        // replaceFragment(true) is called.
                        if (iDealerMotoFragment.getListDealer().size() == 0) {
                            iDealerMotoFragment.replaceFragment(true);
                        } else {
                            iDealerMotoFragment.replaceFragment(false);

                        }
                        // These run after every success, whether or not the response was usable.
                        iDealerMotoFragment.setListMarker();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failure leaves the list as it was.
                        iDealerMotoFragment.mSwipeRefreshLayout();
                        iDealerMotoFragment.hideProgressBarActivity();
                        iDealerMotoFragment.popupErrLoadServer(error);
                    }
                });
    }

    /**
     * Appends a further page without clearing; the total count, screen choice and markers stay as
     * the first load left them.
     */
    @Override
    public void requestListDealerLoadMore(boolean isShowLoading, Integer page, Integer limit) {
        String sIdDistrict = Objects.toString(TestDriverSelectDealerBookingFragment.sIdDistrict, null);
        String sIdProvince = Objects.toString(TestDriverSelectDealerBookingFragment.sIdProvince1, null);
        String sTypeEventMotor = "1";
        String sLat = Objects.toString(TestDriverSelectDealerBookingFragment.sLat, null);
        String sLong = Objects.toString(TestDriverSelectDealerBookingFragment.sLong, null);
        apiService.getDealerListPageApiTopType(isShowLoading, mTypeFullAccessToken, sIdDistrict, sIdProvince, sTypeEventMotor, sLat, sLong, page, limit)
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
                        // Passes back the page that failed, e.g. 3, so the view knows which page
                        // did not arrive.
                        iDealerMotoFragment.loadMoreFailed(page);
                    }
                });
    }


}
