/*
 * Loads pages of the news list, either as replacement pages or appended pages.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

public interface IListNewsInteractor {
    void getListEventNew(Integer page, Integer refresh);
    void setListNewsLoadMore(Integer page);
}
