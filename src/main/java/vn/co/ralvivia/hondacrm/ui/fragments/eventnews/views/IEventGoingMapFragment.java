/*
 * Same callbacks, member for member, as IEventComingMapFragment; EventsGoingMapFragment implements
 * this interface so its presenter can update the list, progress states and markers.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.user.EventNew;

public interface IEventGoingMapFragment {
    void showProgressBar(Context context);

    void hideProgressBar();

    void popupErrLoadServer(Throwable e);

    void setListEvent(List<EventNew> list);

    void hideProgressBarActivity();

    void mSwipeRefreshLayout();

    void clearListEvent();

    void setEvent(EventNew event);

    void notifyChangeApdapter();

    List<EventNew> getListEvent();

    void replaceFragment(boolean isZero);

    void setListMarker();

}
