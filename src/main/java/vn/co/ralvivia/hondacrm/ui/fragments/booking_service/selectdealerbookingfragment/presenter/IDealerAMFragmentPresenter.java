/*
 * Contract that DealerAMFragmentPresenter implements: a full dealer reload and an appending
 * load-more request taking the same filters, plus scroll and load-more hooks.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter;

public interface IDealerAMFragmentPresenter {
    void initScrollListener();

    void loadMore();

    void requestListDealer(boolean isRefresh, Integer idProvince, Integer idDistrict, Integer status, String keySearch);

    void requestListDealerLoadMore(boolean isRefresh, Integer idProvince, Integer idDistrict, Integer status, String keySearch);
}
