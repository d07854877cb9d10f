/*
 * View contract for a news list: delivers a loaded ListNews, has separate show/hide pairs for the
 * main and load-more spinners, and setLoadMore takes further items.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ItemNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ListNews;

public interface IListNews {
    void showProgressBar();
    void hideProgressBar();
    void getListNewEvent(ListNews listNews);
    void showProgressBarLoadMore();
    void hideProgressBarLoadMore();
    void setLoadMore(List<ItemNews> mAllNews);
    void showPopupError(Throwable error);
}
