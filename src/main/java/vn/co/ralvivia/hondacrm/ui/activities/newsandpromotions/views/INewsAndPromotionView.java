/*
 * View contract for the news-and-promotions list: replace or append items, show server errors, and
 * show or hide the loading indicator.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;

public interface INewsAndPromotionView {

    void setListNewPromotionAdapter(List<NewPromaotion> list);

    void setListNewPromotionLoadMore(List<NewPromaotion> list);

    void popupErrLoadServer(Throwable error);

    void showLoading();

    void hideLoading();
}
