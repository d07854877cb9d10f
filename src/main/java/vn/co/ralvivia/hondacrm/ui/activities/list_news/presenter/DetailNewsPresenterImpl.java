/*
 * Sits between the news detail screen and DetailNewsInteractorImpl. Calls from the screen to load,
 * like, unlike or share go straight to the interactor, and the interactor's results and view-state
 * changes go back to the IDetailNews view. The presenter creates its own interactor and passes
 * itself in, so each holds a reference to the other for as long as they are in use.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.DetailNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.IDetailNews;

public class DetailNewsPresenterImpl implements IDetailNewsPresenter {
    private IDetailNewsInteractor iDetailNewsInteractor;
    private IDetailNews iDetailNews;
    private Context mContext;

    /**
     * Building the presenter also builds the interactor, which reads the access token at that
     * moment.
     */
    public DetailNewsPresenterImpl(IDetailNews iDetailNews, Context context) {
        this.iDetailNews = iDetailNews;
        this.mContext = context;
        this.iDetailNewsInteractor = new DetailNewsInteractorImpl(context, this);
    }

    /**
     * Drops null details, so the view's setDetailNews is never called with null.
     */
    @Override
    public void setDetailNews(DetailNews detailNews) {
        if (detailNews != null)
            iDetailNews.setDetailNews(detailNews);
    }

    @Override
    public void setIdNews(Integer idNews, Integer refresh) {
        iDetailNewsInteractor.setDetailNews(idNews, refresh);
    }

    /**
     * Passes the news id to the like request; the new count comes back later through resultLike.
     */
    @Override
    public void requestLikePromotion(Integer id) {
        iDetailNewsInteractor.setRequestLikeNews(id);
    }

    /**
     * Passes the id to the unlike request; resultUnLike is called only if the response carries a
     * count.
     */
    @Override
    public void requestUnLikePromotion(Integer id) {
        iDetailNewsInteractor.setRequestUnlikeNews(id);
    }

    @Override
    public void showPopupError(Throwable error) {
        iDetailNews.showPopupError(error);
    }

    @Override
    public void setHideView() {
        iDetailNews.setHideView();
    }

    @Override
    public void setShowView() {
        iDetailNews.setShowView();
    }

    @Override
    public void showProgressBar() {
        iDetailNews.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        iDetailNews.hideProgressBar();
    }

    @Override
    public void dataNotFount() {
        iDetailNews.dataNotFount();
    }

    @Override
    public void canNotLoadData() {
        iDetailNews.canNotLoadData();
    }

    @Override
    public void resultLike(Integer likeNumber) {
        iDetailNews.resultLike(likeNumber);
    }

    @Override
    public void resultUnLike(Integer likeNumber) {
        iDetailNews.resultUnLike(likeNumber);
    }

    @Override
    public void shareContent(String url, String content) {
        iDetailNewsInteractor.shareContent(url, content);
    }
}
