/*
 * Same four calls as the other promotions presenter: a fresh load, an appended page and two scroll
 * hooks.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.presenter;

public interface IPromotionGoingFragmentPresenter {
    void requestListPromotion(Integer pageSize, Integer page);

    void requestListPromotionLoadMore(Integer pageSize, Integer page);

    void initScrollListener();

    void loadMore();
}
