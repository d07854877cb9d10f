/*
 * Loads the safety-driving media list for the video tab and passes it to the video view, using the
 * same getMediaSafetyLibrary endpoint as the image presenter. Both methods send that request with
 * the token read in the constructor; the first delivers the data through setListPostLibrary and
 * the second through onNotifySetChange. Request failures go to showLoadDataError.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ResponseListSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.IPostVideoFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PostVideoPresenterImpl implements IPostVideoPresenter {
    private Context mContext;
    private IPostVideoFragment iPostVideoFragment;

    private ApiService apiService;
    private String mTypeFullAccessToken;

    public PostVideoPresenterImpl(Context mContext, IPostVideoFragment iPostVideoFragment) {
        this.mContext = mContext;
        this.iPostVideoFragment = iPostVideoFragment;
        this.apiService = ApiClient.getClient(mContext).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }


    /**
     * The list reaches the view only when the response is non-null, its code equals
     * Constants.REQUEST_OK and its data is non-null; any other response calls nothing on the view,
     * so neither a list nor an error appears.
     */
    @Override
    public void getListPostVideo() {
        // The request runs on the io scheduler, and the callbacks run on the main thread because
        // they touch the view.
        apiService.getMediaSafetyLibrary(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListSafetyDriving>() {
                    @Override
                    public void onSuccess(ResponseListSafetyDriving responseListSafetyDriving) {
                        if (responseListSafetyDriving != null && responseListSafetyDriving.getCode() == Constants.REQUEST_OK && responseListSafetyDriving.getData() != null) {
                            iPostVideoFragment.setListPostLibrary(responseListSafetyDriving.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iPostVideoFragment.showLoadDataError(error);
                    }
                });
    }

    /**
     * Same request and same checks as getListPostVideo, with only the receiving view method
     * different, so a change to the checks belongs in both.
     */
    @Override
    public void onNotifyListPostVideo() {
        apiService.getMediaSafetyLibrary(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListSafetyDriving>() {
                    @Override
                    public void onSuccess(ResponseListSafetyDriving responseListSafetyDriving) {
                        if (responseListSafetyDriving != null && responseListSafetyDriving.getCode() == Constants.REQUEST_OK && responseListSafetyDriving.getData() != null) {
                            iPostVideoFragment.onNotifySetChange(responseListSafetyDriving.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iPostVideoFragment.showLoadDataError(error);
                    }
                });
    }
}
