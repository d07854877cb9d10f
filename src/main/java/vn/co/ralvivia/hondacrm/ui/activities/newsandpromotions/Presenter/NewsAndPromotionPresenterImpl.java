/*
 * Fetches pages of the news-and-promotions list from the API and hands the items to an
 * INewsAndPromotionView. The constructor builds the ApiService and reads the stored access token
 * once, so later calls reuse that token even if the stored one changes. Each request runs on the
 * IO scheduler and reports back on the main thread. The first-page method wraps the call in
 * showLoading and hideLoading and asks the view to replace its list. The load-more method shows no
 * spinner and asks the view to append. Both report failures through popupErrLoadServer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.DataNewsAndPromotion;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views.INewsAndPromotionView;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class NewsAndPromotionPresenterImpl implements INewsAndPromotionPresenter{

    private Context context;
    private INewsAndPromotionView iNewsAndPromotionView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    public NewsAndPromotionPresenterImpl(Context context, INewsAndPromotionView iNewsAndPromotionView ){
        this.context = context;
        this.iNewsAndPromotionView = iNewsAndPromotionView;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void setListNewsAndPromotion(Integer page) {
        iNewsAndPromotionView.showLoading();
        apiService.getDataListNewsAndPromotion(
                mTypeFullAccessToken,
                page
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataNewsAndPromotion>() {
                    @Override
                    public void onSuccess(DataNewsAndPromotion dataNewsAndPromotion) {
                        iNewsAndPromotionView.hideLoading();
                        if(dataNewsAndPromotion.getData() != null){
                            iNewsAndPromotionView.setListNewPromotionAdapter(dataNewsAndPromotion.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The spinner is hidden before the error is shown, so a failed request
                        // does not leave the progress bar visible.
                        iNewsAndPromotionView.hideLoading();
                        iNewsAndPromotionView.popupErrLoadServer(error);
                    }
                });
    }

    @Override
    public void setListNewsAndPromotionLoadMore(Integer page) {
        apiService.getDataListNewsAndPromotion(
                mTypeFullAccessToken,
                page
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataNewsAndPromotion>() {
                    @Override
                    public void onSuccess(DataNewsAndPromotion dataNewsAndPromotion) {
                        // A null data block is dropped without notice: nothing is appended and the
                        // view is not told.
                        if(dataNewsAndPromotion.getData() != null){
                            iNewsAndPromotionView.setListNewPromotionLoadMore(dataNewsAndPromotion.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iNewsAndPromotionView.popupErrLoadServer(error);
                    }
                });
    }
}
