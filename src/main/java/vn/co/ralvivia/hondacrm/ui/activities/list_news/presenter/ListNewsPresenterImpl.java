/*
 * Connects the news list screen to ListNewsInteractorImpl. Page requests from the screen go to the
 * interactor, and loaded pages, errors and progress changes go back to the IListNews view. The
 * presenter creates its own interactor and passes itself in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ItemNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ListNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.IListNews;

public class ListNewsPresenterImpl implements IListNewsPresenter {
    private IListNews iListNews;
    private IListNewsInteractor iListNewsInteractor;
    private Context mContext;


    public ListNewsPresenterImpl(IListNews iListNews, Context mContext) {
        this.iListNews = iListNews;
        this.mContext = mContext;
        this.iListNewsInteractor = new ListNewsInteractorImpl(this, mContext);
    }

    /**
     * Null pages are not forwarded to the view.
     */
    @Override
    public void getListNewEvent(ListNews listNewEvent) {
        if (listNewEvent != null)
            iListNews.getListNewEvent(listNewEvent);
    }

    @Override
    public void showPopupError(Throwable error) {
        iListNews.showPopupError(error);
    }

    /**
     * Passes page and refresh through unchanged; a refresh value of 0 gets the main progress bar.
     */
    @Override
    public void setPage(Integer page, Integer refresh) {
        iListNewsInteractor.getListEventNew(page, refresh);
    }

    /**
     * Forwards the items without a null check, because the interactor has already dropped null
     * item lists.
     */
    @Override
    public void getListNewsLoadMore(List<ItemNews> itemNewsList) {
        iListNews.setLoadMore(itemNewsList);
    }

    /**
     * Starts an appended-page load, which uses the load-more indicator instead of the main
     * progress bar.
     */
    @Override
    public void setLoadMore(Integer page) {
        iListNewsInteractor.setListNewsLoadMore(page);
    }

    @Override
    public void showProgressBar() {
        iListNews.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        iListNews.hideProgressBar();
    }

    @Override
    public void showProgressBarLoadMore() {
        iListNews.showProgressBarLoadMore();
    }

    @Override
    public void hideProgressBarLoadMore() {
        iListNews.hideProgressBarLoadMore();
    }
}
