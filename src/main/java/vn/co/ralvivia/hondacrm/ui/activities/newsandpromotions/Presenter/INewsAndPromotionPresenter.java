/*
 * Presenter contract that loads one numbered page of news and promotions, either fresh or
 * appended.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter;

public interface INewsAndPromotionPresenter {

    void setListNewsAndPromotion(Integer page);

    void setListNewsAndPromotionLoadMore(Integer page);

}
