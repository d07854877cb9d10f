package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter;

/**
 * Going-events presenter. The page and size values go to the request unchanged.
 */
public interface IEventGoingFragmentPresenter {
    void requestListEvent(Integer mPage, Integer mSize);

    void requestListEventLoadMore(Integer mPage, Integer mSize);

    void initScrollListener();

    void loadMore();

}
