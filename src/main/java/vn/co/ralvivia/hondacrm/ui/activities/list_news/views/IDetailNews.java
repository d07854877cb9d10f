/*
 * View contract that a detail-news presenter drives: show or hide the loading and content views,
 * deliver the article, report errors or empty results, and return like counts.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.views;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.DetailNews;

public interface IDetailNews {
    void showProgressBar();
    void hideProgressBar();
    void setHideView();
    void setShowView();
    void setDetailNews(DetailNews detailNews);
    void showPopupError(Throwable error);
    void dataNotFount();
    void canNotLoadData();
    void resultLike(Integer likeNumber);
    void resultUnLike(Integer likeNumber);
}
