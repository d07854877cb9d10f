/*
 * Two-way contract: the screen calls the request methods, and the interactor calls the others to
 * send results and view state back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.DetailNews;

public interface IDetailNewsPresenter {
    void setDetailNews(DetailNews detailNews);
    /**
     * A refresh value of 0 shows the progress bar during the load; other values do not.
     */
    void setIdNews(Integer idNews, Integer refresh);
    void showPopupError(Throwable error);
    void setHideView();
    void setShowView();
    void showProgressBar();
    void hideProgressBar();
    void dataNotFount();
    void canNotLoadData();
    void requestLikePromotion(Integer id);
    void requestUnLikePromotion(Integer id);
    void resultLike(Integer likeNumber);
    void resultUnLike(Integer likeNumber);
    void shareContent(String url, String content);
}
