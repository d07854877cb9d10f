/*
 * Declares the calls a view makes to load events: a full refresh, a further page, and two hooks.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter;

public interface IEventComingFragmentPresenter {
    void requestListEvent(Integer mSize, Integer mPage);

    void requestListEventLoadMore(Integer mSize, Integer mPage);

    void initScrollListener();

    void loadMore();

}
