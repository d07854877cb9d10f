/*
 * Presenter contract for the dealer list: load-more and scroll hooks, and two paged requests that
 * each take a flag, a page and a limit.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter;

public interface IDealerMotoFragmentPresenter {

    void loadMore();

    void initScrollListener();

    void requestListDealer(boolean value, Integer page, Integer limit);

    void requestListDealerLoadMore(boolean value, Integer page, Integer limit);

}
