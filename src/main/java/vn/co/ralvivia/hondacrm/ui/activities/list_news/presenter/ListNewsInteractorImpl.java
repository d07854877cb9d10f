/*
 * Loads the news list one page at a time from the API and reports the results to the list
 * presenter, along two paths. A normal load returns the whole page object and may show the main
 * progress bar. A load-more call uses its own separate indicator and returns only the page's
 * items. Both requests run on an io thread and deliver on the main thread, so the presenter can
 * update views directly.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectListNews;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListNewsInteractorImpl implements IListNewsInteractor {
    private IListNewsPresenter iListNewsPresenter;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Read once at construction and sent with every page request.
     */
    private String mTypeFullAccessToken;

    public ListNewsInteractorImpl(IListNewsPresenter iListNewsPresenter, Context mContext) {
        this.iListNewsPresenter = iListNewsPresenter;
        this.mContext = mContext;
        this.mApiService = ApiClient.getClient(mContext).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    /**
     * A refresh value of 0 shows the main progress bar around the request and hides it on success
     * or error; any other value, such as 1, skips both steps.
     */
    @Override
    public void getListEventNew(Integer page, final Integer refresh) {
        if (refresh == 0)
            iListNewsPresenter.showProgressBar();
        mApiService.getListNews(mTypeFullAccessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectListNews>() {
                    @Override
                    public void onSuccess(ObjectListNews value) {
                        if (refresh == 0)
                            iListNewsPresenter.hideProgressBar();

                        // A response whose data is null is ignored: the list is not updated and no
                        // error is shown.
                        if (value.getData() != null) {
                            iListNewsPresenter.getListNewEvent(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (refresh == 0)
                            iListNewsPresenter.hideProgressBar();

                        iListNewsPresenter.showPopupError(error);
                    }
                });
    }

    /**
     * Shows the load-more indicator first, and both callbacks hide it before doing anything else,
     * so a failed or empty page still clears it.
     */
    @Override
    public void setListNewsLoadMore(Integer page) {
        iListNewsPresenter.showProgressBarLoadMore();
        mApiService.getListNews(mTypeFullAccessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectListNews>() {
                    @Override
                    public void onSuccess(ObjectListNews value) {
                        iListNewsPresenter.hideProgressBarLoadMore();
                        // Both data and its items list must be non-null; otherwise the page adds
                        // nothing and no error is shown.
                        if (value.getData() != null && value.getData().getItems() != null) {
                            iListNewsPresenter.getListNewsLoadMore(value.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListNewsPresenter.hideProgressBarLoadMore();
                        iListNewsPresenter.showPopupError(error);
                    }
                });
    }

}
