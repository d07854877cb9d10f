/*
 * Fetches pages of events from the API with a fixed list-type argument of 1 and feeds them to the
 * IEventComingMapFragment view. The province, district, date, coordinate, near-you and follow
 * filters are not passed in; they are read from static fields of ListEventActivity, so whatever
 * the activity has set there at call time shapes each request. requestListEvent replaces the
 * view's list and then picks which fragment to show, while requestListEventLoadMore appends the
 * next page. In both methods only items whose status is 1 reach the view, and all callbacks run on
 * the Android main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views.IEventComingMapFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EventComingFragmentPresenter implements IEventComingFragmentPresenter{

    Context context;
    private ApiService apiService;
    /**
     * Read once in the constructor and never refreshed, so a token saved to preferences later is
     * not picked up by this instance.
     */
    private String mTypeFullAccessToken;
    IEventComingMapFragment iEventComingMapFragment;


    /**
     * The view is held for the presenter's lifetime and every response callback calls into it.
     */
    public EventComingFragmentPresenter(Context context, IEventComingMapFragment iEventComingMapFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iEventComingMapFragment = iEventComingMapFragment;
    }


    @Override
    public void requestListEvent(Integer mSize, Integer mPage) {
        // The client is rebuilt from the stored context on each call, replacing the instance made
        // in the constructor.
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // The network call runs on the io scheduler and results come back on the main thread, so
        // the view's UI methods can be called directly. The literal 1 is the argument that sets
        // this list apart from the going presenter, which sends 2.
        apiService.getListEventAT(mTypeFullAccessToken,
                ListEventActivity.sIdProvince1,
                ListEventActivity.sIdDistrict,
                ListEventActivity.sDateStart,
                ListEventActivity.sDateEnd,
                ListEventActivity.sLat,
                ListEventActivity.sLong,
                mPage,
                mSize,
                1,
                ListEventActivity.sNearYou,
                ListEventActivity.sFollowObject
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponseNew>() {

                    @Override
                    public void onSuccess(MyEventResponseNew myEventResponseNew) {
                        // The old list is cleared only when response, data, items and total are
                        // all non-null. A reply missing any of them keeps the previous items,
                        // although total itself is never read.
                        if (myEventResponseNew != null && myEventResponseNew.getData() != null
                                && myEventResponseNew.getData().getItems() != null && myEventResponseNew.getData().getTotal() != null) {

                            // The list is cleared before adding, which makes this a full reload
                            // rather than an append.
                            iEventComingMapFragment.clearListEvent();
                            for (EventNew ev : myEventResponseNew.getData().getItems()) {
                                // A null status or any value other than 1 is skipped. For example,
                                // a page of 10 items with 3 at status 1 adds 3.
                                if (ev.getStatus() != null && ev.getStatus() == 1) {
                                    iEventComingMapFragment.setEvent(ev);
                                }
                            }
                            iEventComingMapFragment.notifyChangeApdapter();
                        }
                        // replaceFragment(true) is chosen only when the list is empty, sType is 1,
                        // and either sNearYou is 0 or sNearYou is 1 with both coordinates set. For
                        // example, an empty list with sNearYou 1 and sLat null gives false.
                        if (iEventComingMapFragment.getListEvent().size() == 0) {
                            if (ListEventActivity.sType == 1) {
                                if ((ListEventActivity.sLat != null && ListEventActivity.sLong != null && ListEventActivity.sNearYou == 1)
                                        || ListEventActivity.sNearYou == 0) {
                                    iEventComingMapFragment.replaceFragment(true);
                                } else {
                                    iEventComingMapFragment.replaceFragment(false);
                                }
                            } else {
                                iEventComingMapFragment.replaceFragment(false);
                            }

                        } else {
                            iEventComingMapFragment.replaceFragment(false);
                        }
                        // Markers are rebuilt after the fragment choice and the adapter is
                        // notified again, then both loading indicators are dismissed.
                        iEventComingMapFragment.setListMarker();
                        iEventComingMapFragment.notifyChangeApdapter();
                            iEventComingMapFragment.hideProgressBarActivity();
                        iEventComingMapFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any error selects replaceFragment(true) without checking the list or
                        // filters, and the error is shown only after the indicators are cleared.
                        iEventComingMapFragment.replaceFragment(true);
                        iEventComingMapFragment.mSwipeRefreshLayout();

                            iEventComingMapFragment.hideProgressBarActivity();

                        iEventComingMapFragment.popupErrLoadServer(error);
                    }
                });

    }

    /**
     * Adds a further page to the list. The items pass the same status-1 filter used in
     * requestListEvent.
     */
    @Override
    public void requestListEventLoadMore(Integer mSize, Integer mPage) {
        // Unlike requestListEvent, this path never clears the list or calls replaceFragment or
        // setListMarker.
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiService.getListEventAT(mTypeFullAccessToken,
                ListEventActivity.sIdProvince1,
                ListEventActivity.sIdDistrict,
                ListEventActivity.sDateStart,
                ListEventActivity.sDateEnd,
                ListEventActivity.sLat,
                ListEventActivity.sLong,
                mPage,
                mSize,
                1,
                ListEventActivity.sNearYou,
                ListEventActivity.sFollowObject
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponseNew>() {

                    @Override
                    public void onSuccess(MyEventResponseNew myEventResponseNew) {
                        if (myEventResponseNew != null && myEventResponseNew.getData() != null
                                && myEventResponseNew.getData().getItems() != null && myEventResponseNew.getData().getTotal() != null) {
                            for (EventNew ev : myEventResponseNew.getData().getItems()) {
                                if (ev.getStatus() != null && ev.getStatus() == 1) {
                                    iEventComingMapFragment.setEvent(ev);
                                }
                            }
                            iEventComingMapFragment.notifyChangeApdapter();
                                // The progress bar is hidden only when the guard passes, while
                                // mSwipeRefreshLayout below runs for every success.
                                iEventComingMapFragment.hideProgressBarActivity();
                        }
                        iEventComingMapFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error path does the indicator calls first and then the popup, with
                        // no change to the list.
                        iEventComingMapFragment.mSwipeRefreshLayout();
                            iEventComingMapFragment.hideProgressBarActivity();

                        iEventComingMapFragment.popupErrLoadServer(error);
                    }
                });

    }

    /**
     * The body is empty, so calling this has no effect.
     */
    @Override
    public void initScrollListener() {

    }

    /**
     * The body is empty; pages are only added through requestListEventLoadMore.
     */
    @Override
    public void loadMore() {

    }
}
