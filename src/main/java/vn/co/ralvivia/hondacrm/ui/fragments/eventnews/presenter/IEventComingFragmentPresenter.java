package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter;

/**
 * Coming-events presenter. The page and size values go to the request unchanged.
 */
public interface IEventComingFragmentPresenter {
    void requestListEvent(Integer mPage, Integer mSize);

    void requestListEventLoadMore(Integer mPage, Integer mSize);

    void initScrollListener();

    void loadMore();

}
