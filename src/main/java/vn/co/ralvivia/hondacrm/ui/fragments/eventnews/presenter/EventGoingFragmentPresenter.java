/*
 * Fetches pages of events from the API with a fixed list-type argument of 2 and passes them to the
 * IEventGoingMapFragment view. Its filters come from static fields of ListEventActivity, read at
 * the moment each request is built. requestListEvent clears and refills the view's list, then
 * chooses which fragment to display from the result and those filters, while
 * requestListEventLoadMore only appends. Both methods keep just the items with status 1 and
 * deliver their callbacks on the Android main thread.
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
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views.IEventGoingMapFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EventGoingFragmentPresenter implements IEventGoingFragmentPresenter {

    Context context;
    private ApiService apiService;
    /**
     * Set once in the constructor, so later changes to the stored token are not seen by this
     * instance.
     */
    private String mTypeFullAccessToken;
    IEventGoingMapFragment iEventGoingMapFragment;


    public EventGoingFragmentPresenter(Context context, IEventGoingMapFragment iEventGoingMapFragment) {
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.context = context;
        this.iEventGoingMapFragment = iEventGoingMapFragment;
    }

    @Override
    public void requestListEvent(Integer mSize, Integer mPage) {
        // A new client is created on every call from the saved context, replacing the one built in
        // the constructor.
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // The request runs on the io scheduler and its result is observed on the main thread. The
        // literal 2 is the only request argument that differs from the coming presenter, which
        // sends 1.
        apiService.getListEventAT(mTypeFullAccessToken,
                ListEventActivity.sIdProvince1,
                ListEventActivity.sIdDistrict,
                ListEventActivity.sDateStart,
                ListEventActivity.sDateEnd,
                ListEventActivity.sLat,
                ListEventActivity.sLong,
                mPage,
                mSize,
                2,
                ListEventActivity.sNearYou,
                ListEventActivity.sFollowObject
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponseNew>() {

                    @Override
                    public void onSuccess(MyEventResponseNew myEventResponseNew) {
                        // Clearing and refilling happen only if response, data, items and total
                        // are all non-null; otherwise the earlier list stays as it was.
                        if (myEventResponseNew != null && myEventResponseNew.getData() != null
                                && myEventResponseNew.getData().getItems() != null && myEventResponseNew.getData().getTotal() != null) {
                            iEventGoingMapFragment.clearListEvent();
                            for (EventNew ev : myEventResponseNew.getData().getItems()) {
                                // Events with a null status or a status other than 1 are dropped.
                                // For example, 5 items with 4 at status 1 add 4.
                                if (ev.getStatus() != null && ev.getStatus() == 1) {
                                    iEventGoingMapFragment.setEvent(ev);
                                }
                            }
                            // Unlike the coming presenter, the adapter is notified only here,
                            // inside the guard, and not again after the markers are built.
                            iEventGoingMapFragment.notifyChangeApdapter();
                        }
                        // Here a null list counts as not empty and leads to
                        // replaceFragment(false). replaceFragment(true) requires an empty list,
                        // sType of 2, and either sNearYou 0 or sNearYou 1 with both coordinates
                        // present.
                        if (iEventGoingMapFragment.getListEvent() != null && iEventGoingMapFragment.getListEvent().size() == 0) {
                            if (ListEventActivity.sType == 2) {
                                if ((ListEventActivity.sLat != null && ListEventActivity.sLong != null && ListEventActivity.sNearYou == 1)
                                        || ListEventActivity.sNearYou == 0) {
                                    iEventGoingMapFragment.replaceFragment(true);
                                } else {
                                    iEventGoingMapFragment.replaceFragment(false);
                                }
                            } else {
                                iEventGoingMapFragment.replaceFragment(false);
                            }
                        } else {
                            iEventGoingMapFragment.replaceFragment(false);
                        }
                        iEventGoingMapFragment.setListMarker();
                            iEventGoingMapFragment.hideProgressBarActivity();
                        iEventGoingMapFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Markers are rebuilt from the current list even on failure, then
                        // replaceFragment(true) is chosen unconditionally before the loading
                        // indicators are cleared and the error popup is shown.
                        iEventGoingMapFragment.setListMarker();
                        iEventGoingMapFragment.replaceFragment(true);
                        iEventGoingMapFragment.mSwipeRefreshLayout();
                            iEventGoingMapFragment.hideProgressBarActivity();

                        iEventGoingMapFragment.popupErrLoadServer(error);
                    }
                });

    }

    /**
     * Adds a further page to the list. The items pass the same status-1 filter used in
     * requestListEvent.
     */
    @Override
    public void requestListEventLoadMore(Integer mSize, Integer mPage) {
        // This path appends without clearing and never calls replaceFragment or setListMarker.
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
                2,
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
                                    iEventGoingMapFragment.setEvent(ev);
                                }
                            }
                            iEventGoingMapFragment.notifyChangeApdapter();
                                // The progress bar is hidden only when the guard passes, while the
                                // swipe refresh call below runs on every success.
                                iEventGoingMapFragment.hideProgressBarActivity();
                        }
                        iEventGoingMapFragment.mSwipeRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Indicators are cleared before the popup, and the list is left untouched.
                        iEventGoingMapFragment.mSwipeRefreshLayout();
                            iEventGoingMapFragment.hideProgressBarActivity();

                        iEventGoingMapFragment.popupErrLoadServer(error);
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
     * The body is empty; further pages come only through requestListEventLoadMore.
     */
    @Override
    public void loadMore() {

    }

}
