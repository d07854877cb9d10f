/*
 * Contract the detail presenter uses to load, like, unlike and share a news item.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

public interface IDetailNewsInteractor {
    void setDetailNews(Integer idNews, Integer refresh);
    void setRequestLikeNews(Integer idNews);
    void setRequestUnlikeNews(Integer idNews);
    void shareContent(String url, String content);
}
