/*
 * Fetches the driving certifications for one course time slot and passes them to the view. The
 * access token is read from preferences once, in the constructor, and reused by every request this
 * instance makes. The request runs on the io scheduler and its result arrives on the main thread.
 * A successful response with null data gives the view no callback, and any failure goes to
 * showPopupError.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ObjectCertification;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.IDrivingCertification;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class DrivingCertificationPresenterImpl implements IDrivingCertificationPresenter{
    private IDrivingCertification iDrivingCertification;
    private Context mContext;
    private ApiService mApiService;
    private String mTypeFullAccessToken;
    public DrivingCertificationPresenterImpl(IDrivingCertification iDrivingCertification, Context mContext){
        this.iDrivingCertification = iDrivingCertification;
        this.mContext = mContext;
        this.mApiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Cached once here, so a token saved later is not seen by this presenter.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }
    @Override
    public void getListCertification(Integer courseTimeId) {
        mApiService.getListDrivingCertification(mTypeFullAccessToken,courseTimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectCertification>() {
                    @Override
                    public void onSuccess(ObjectCertification mObjectCertification) {
                        // Null data is skipped without any callback, so the view gets neither a
                        // list nor an error.
                        if(mObjectCertification.getData() != null){
                            iDrivingCertification.getListDrivingCertification(mObjectCertification.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iDrivingCertification.showPopupError(error);
                    }
                });
    }
}
