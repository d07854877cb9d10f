/*
 * Loads service-type lists and promotions from the API and pushes the results into an
 * IBookingAServiceFragment view. The constructor builds the ApiService from ApiClient and reads
 * the access token once, so every request reuses that token. Each request runs on the RxJava I/O
 * scheduler and delivers to the main thread. Success hands getData() to a view callback; failure
 * shows an error popup and then hides the progress bar. The success paths never hide the progress
 * bar, so the view callbacks own that step.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.presenter;

import android.content.Context;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponsePromotion;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponseTypeService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.view.IBookingAServiceFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectTypeOfServicePresenter implements ISelectTypeOfServicePresenter {
    IBookingAServiceFragment iBookingAServiceFragment;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private Context mContent;
    private List<Integer> mListRecallId;

    public SelectTypeOfServicePresenter(Context mContext, IBookingAServiceFragment iBookingAServiceFragment) {
        this.iBookingAServiceFragment = iBookingAServiceFragment;
        this.mContent = mContext;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Read once here; a token saved to preferences later is not picked up by this presenter
        // instance.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }


    @Override
    public void requestListTypeService(Integer serviceId, Integer dealerId, int key, String id) {

        iBookingAServiceFragment.showProgressBar(mContent);
        // id goes out as a text/plain body (empty for a booking with no vehicle). serviceId and
        // dealerId are not sent.
        RequestBody kStringTypeBody = RequestBody.create(MediaType.parse("text/plain"), id != null ? id : "");
        // subscribeOn moves the network call off the calling thread, and observeOn brings both
        // callbacks back to the main thread, where the view can be touched.
        apiService.getResponseTypeServiceV204(mTypeFullAccessToken, key, kStringTypeBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseTypeService>() {
                    @Override
                    public void onSuccess(ResponseTypeService value) {
                        // Only getData() reaches the view; the other fields of the response are
                        // dropped.
                        iBookingAServiceFragment.getJobTypeServices(value.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iBookingAServiceFragment.popupErrLoadServer(error);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });
    }

    @Override
    public void requestListTypeServiceOne(Integer serviceId, Integer dealerId, int key, String id) {
        iBookingAServiceFragment.showProgressBar(mContent);
        RequestBody kStringTypeBody = RequestBody.create(MediaType.parse("text/plain"), id != null ? id : "");
        // Same flow as requestListTypeService except for the endpoint and the callback: results go
        // to getJobTypeServicesOne instead of getJobTypeServices.
        apiService.getResponseTypeService(mTypeFullAccessToken, key, kStringTypeBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseTypeService>() {
                    @Override
                    public void onSuccess(ResponseTypeService value) {
                        iBookingAServiceFragment.getJobTypeServicesOne(value.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iBookingAServiceFragment.popupErrLoadServer(error);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });
    }

    @Override
    public void requestListPromotion(Integer dealerId, String id) {
        // Unlike the two type requests, no progress bar is shown first, dealerId is sent, and id
        // goes as a plain String rather than a text/plain body; onError still calls
        // hideProgressBar.
        apiService.getResponsePromotion(mTypeFullAccessToken, dealerId, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponsePromotion>() {
                    @Override
                    public void onSuccess(ResponsePromotion value) {
                        iBookingAServiceFragment.getListPromotion(value.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iBookingAServiceFragment.popupErrLoadServer(error);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });
    }

}
