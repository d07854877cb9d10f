/*
 * The same two paged-load calls as the first presenter contract, for a second list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.Presenter;

public interface ISafetyTwoPresenter {

    void setListNewsAndPromotion(Integer limit, Integer page);
    void setListNewsAndPromotionLoadMore(Integer limit, Integer page);
}
