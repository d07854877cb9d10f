/*
 * View contract for a paged dealer list: loading indicators, filling or editing the list, counts,
 * errors, markers and a failed load-more page.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IDealerMotoFragment {
    void showProgressBar(Context context);

    void hideProgressBar();

    void popupErrLoadServer(Throwable e);

    void setListDealer(List<Dealers2> list);

    void hideProgressBarActivity();

    void mSwipeRefreshLayout();

    void clearListEvent();

    void setDealer(Dealers2 dealers2);

    void setCountDealer(int countDealer);

    void notifyChangeApdapter();

    /**
     * TabDealerAMFragment returns its live backing list here, not a copy.
     */
    List<Dealers2> getListDealer();

    void replaceFragment(boolean hasEvent);

    void setListMarker();

    /** A load-more of page failed; the view gives that page's number back. */
    void loadMoreFailed(int page);

}
