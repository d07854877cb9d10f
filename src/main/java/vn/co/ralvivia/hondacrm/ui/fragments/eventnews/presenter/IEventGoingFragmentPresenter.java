/*
 * Declares the same four view-to-presenter calls, here for the list fetched with type argument 2.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter;

public interface IEventGoingFragmentPresenter {
    void requestListEvent(Integer mSize, Integer mPage);

    void requestListEventLoadMore(Integer mSize, Integer mPage);

    void initScrollListener();

    void loadMore();

}
