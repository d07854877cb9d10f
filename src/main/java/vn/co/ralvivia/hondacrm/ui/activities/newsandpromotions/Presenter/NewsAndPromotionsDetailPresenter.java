/*
 * Fetches a single news article or promotion by id and passes its data to an
 * INewsAndPromotionsDetailActivity. Unlike the list presenter, it builds its ApiService from
 * ApiClient.getClientWithUrl with a fixed base URL, so both calls go to that host rather than to
 * the default client's. The access token is read once at construction. Both methods run the
 * request on the IO scheduler and deliver on the main thread. On success they pass the response's
 * data to setObject, and they route any error to showPopupLoadError; no loading indicator is
 * driven here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views.INewsAndPromotionsDetailActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class NewsAndPromotionsDetailPresenter implements INewsAndPromotionsDetailPresent {

    private Context context;
    private INewsAndPromotionsDetailActivity iNewsAndPromotionsDetailActivity;
    private ApiService apiNotificationService;
    private String mTypeFullAccessToken;
    public NewsAndPromotionsDetailPresenter(Context context, INewsAndPromotionsDetailActivity iNewsAndPromotionsDetailActivity ){
        this.context = context;
        this.iNewsAndPromotionsDetailActivity = iNewsAndPromotionsDetailActivity;
        apiNotificationService = ApiClient.getClientWithUrl(context,
                "https://api.crm.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void getObjectNews(int id) {
        apiNotificationService.getDetailNews(
                        mTypeFullAccessToken,
                        id
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNews>() {
                    @Override
                    public void onSuccess(ObjectNews apiResult) {
                       // setObject receives getData() as it is, including null if the response
                       // carries none.
                       iNewsAndPromotionsDetailActivity.setObject(apiResult.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iNewsAndPromotionsDetailActivity.showPopupLoadError(error);
                    }
                });
    }

    @Override
    public void getObjectPromotions(int id) {
        // This uses the same response type and the same handling as getObjectNews; only the
        // endpoint differs.
        apiNotificationService.getDetailPromotions(mTypeFullAccessToken,
                        id
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNews>() {
                    @Override
                    public void onSuccess(ObjectNews apiResult) {
                        iNewsAndPromotionsDetailActivity.setObject(apiResult.getData());
                    }

                    @Override
                    public void onError(Throwable error) {

                        iNewsAndPromotionsDetailActivity.showPopupLoadError(error);
                    }
                });
    }
}
