/*
 * Contract the screen uses to request pages, and the list interactor uses to deliver pages, errors
 * and the state of both progress indicators.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ItemNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ListNews;

public interface IListNewsPresenter {
    void getListNewEvent(ListNews listNewEvent);
    void showPopupError(Throwable error);
    /**
     * A refresh value of 0 shows the main progress bar; other values load without it.
     */
    void setPage(Integer page, Integer refresh);
    void setLoadMore(Integer page);
    void getListNewsLoadMore(List<ItemNews> itemNews);
    void showProgressBar();
    void hideProgressBar();
    void showProgressBarLoadMore();
    void hideProgressBarLoadMore();
}
