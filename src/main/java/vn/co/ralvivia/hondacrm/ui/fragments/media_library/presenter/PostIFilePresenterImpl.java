/*
 * Builds the request for the file library's grouped post list and returns it unsubscribed, so the
 * caller decides when it runs and how to handle the result.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

import android.content.Context;

import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ListPostSafetyDriving;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PostIFilePresenterImpl implements IPostFilePresenter {


    private Context mContext;
    private ApiService apiService;
    private String mTypeFullAccessToken;

    public PostIFilePresenterImpl(Context context) {
        this.mContext = context;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    /**
     * Nothing is sent until the caller subscribes; the call then runs on the io scheduler and the
     * result or error arrives on the main thread.
     */
    @Override
    public Single<ResponseData<List<ListPostSafetyDriving>>> getListPostFile() {
        return apiService.getListMediaSafetyLibrary(true, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
