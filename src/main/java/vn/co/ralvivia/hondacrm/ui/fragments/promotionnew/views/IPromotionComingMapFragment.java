/*
 * Declares the callbacks that drive the coming-promotion list screen: two kinds of progress
 * indicator, error popups, editing and redrawing the held list, the empty view, map markers and
 * rolling back a failed page.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;

public interface IPromotionComingMapFragment {

    void showProgressBar(Context context);

    void showProgressBarVp(boolean isVisible);

    void hideProgressBar();

    void popupErrLoadServer(Throwable e);

    void setListPromotion(List<Promotion> data);

    void hideProgressBarActivity();

    void mSwipeRefreshLayout();

    void clearListEvent();

    void setPromotion(Promotion promotion);

    void notifyChangeApdapter();

    List<Promotion> getListPromotion();

    /**
     * An isNull of true asks for the empty view to be shown.
     */
    void replaceFragment(boolean isNull);

    void setListMarker();

    /** A load-more of page failed; the view gives that page's number back. */
    void loadMoreFailed(int page);

}
