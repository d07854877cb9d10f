package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.presenter;

/**
 * Presenter contract for paged dealer lists, with separate calls for a fresh load and a load-more
 * append.
 */
public interface IDealerMotoFragmentPresenter {
    void requestListDealer(boolean isSwipe, Integer page, Integer pageSize);

    void requestListDealerLoadMore(boolean isSwipe, Integer page, Integer pageSize);

    void loadMore();
    void initScrollListener();

}
