/*
 * Presenter contract for requesting dealers by page number and page size, as a first load or
 * load-more.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter;

public interface IDealerMotoFragmentPresenter {

    void requestListDealer(boolean isShowLoading,  Integer page, Integer limit);

    void requestListDealerLoadMore(boolean isShowLoading,  Integer page, Integer limit);

    void initScrollListener();

    void loadMore();
}
