/*
 * Presenter contract for loading a paged list, either fresh or as an appended page.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.Presenter;

public interface ISafetyPresenter {

    void setListNewsAndPromotion(Integer limit, Integer page);
    void setListNewsAndPromotionLoadMore(Integer limit, Integer page);
}
