/*
 * View contract that DealerMotoFragment implements for its presenter, covering progress, errors,
 * filling and trimming the list, the empty view and markers.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IDealerMotoFragment {
    void showProgressBar(Context mContext);

    void hideProgressBar();

    void popupErrLoadServer(Throwable throwable);

    void setListDealer(List<Dealers2> listNews);

    void hideProgressBarActivity();

    void mSwipeRefreshLayout();

    void clearListEvent();

    /**
     * Adds one dealer without refreshing the adapter; setCountDealer or notifyChangeApdapter does
     * the refresh.
     */
    void setDealer(Dealers2 itemSearching);

    void setCountDealer(int size);

    void notifyChangeApdapter();

    List<Dealers2> getListDealer();

    void replaceFragment(boolean isShow);

    void setListMarker();

    /** A load-more of page failed; the view gives that page's number back. */
    void loadMoreFailed(int page);
}
