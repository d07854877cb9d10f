/*
 * Fetches booking-related data for one screen from a REST API and hands each result to an
 * IBookingAServiceFragment view. The constructor builds the ApiService from ApiClient and reads
 * the full-type access token from PrefUtils once, so every request from this instance sends the
 * token stored at construction time. Each request method subscribes on the io scheduler and
 * observes on the Android main thread, so the view callbacks run on the UI thread. On failure,
 * each request calls popupErrLoadServer and then hideProgressBar; on success, it calls only the
 * matching data callback with the response's data.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.presenter;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.IBookingAServiceFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponsePromotion;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponseTypeService;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class DetailBookingServicePresenter implements IDetailBookingServicePresenter {
    /**
     * Context passed to ApiClient, PrefUtils and showProgressBar.
     */
    private Context mContent;
    /**
     * Read once in the constructor; a token saved to preferences later is not seen by this
     * instance.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    IBookingAServiceFragment iBookingAServiceFragment;

    public DetailBookingServicePresenter(Context content, IBookingAServiceFragment iBookingAServiceFragment) {
        this.iBookingAServiceFragment = iBookingAServiceFragment;
        this.mContent = content;
        apiService = ApiClient.getClient(mContent).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContent);

    }

    /**
     * Shows the progress bar before the call, then asks for the service types of the given
     * jobtype. appSource is sent as a text/plain RequestBody here, not as a plain string.
     */
    @Override
    public void requestListTypeService(Integer idcus, Integer iduser, int jobtype, String appSource) {
        iBookingAServiceFragment.showProgressBar(mContent);
        RequestBody jobsource = RequestBody.create(MediaType.parse("text/plain"), appSource);
        apiService.getResponseTypeService(mTypeFullAccessToken, jobtype, jobsource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseTypeService>() {

                    @Override
                    public void onSuccess(ResponseTypeService response) {
                        // Only the data part of the response is passed on.
                        iBookingAServiceFragment.getJobTypeServices(response.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error popup is requested before the progress bar is hidden.
                        iBookingAServiceFragment.popupErrLoadServer(e);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });

    }

    /**
     * Fetches the promotions for customer idcus. Unlike requestListTypeService, appSource is
     * passed as a String, and no progress bar is shown before the call.
     */
    @Override
    public void requestListPromotion(Integer idcus, String appSource) {
        apiService.getResponsePromotion(mTypeFullAccessToken, idcus, appSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponsePromotion>() {
                    @Override
                    public void onSuccess(ResponsePromotion response) {

                        iBookingAServiceFragment.getListPromotion(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        iBookingAServiceFragment.popupErrLoadServer(e);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });
    }


    /**
     * Loads the detail and progress of one booking by its id and passes the response's Data to
     * getData.
     */
    @Override
    public void requestData(Integer id) {
        apiService.getServiceDetailProgress(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
                    @Override
                    public void onSuccess(ReponseDetailServiceProgress reponseDetailServiceProgress) {
                        iBookingAServiceFragment.getData(reponseDetailServiceProgress.getData());

                    }

                    @Override
                    public void onError(Throwable error) {
                        iBookingAServiceFragment.popupErrLoadServer(error);
                        iBookingAServiceFragment.hideProgressBar();
                    }
                });
    }

    @Override
    public void requestAcceptData(int id) {

    }

}
