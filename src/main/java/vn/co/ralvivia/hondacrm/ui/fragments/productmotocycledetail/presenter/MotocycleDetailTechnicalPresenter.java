/*
 * Fetches a motorcycle's technical specifications from the API on an IO thread and reports the
 * outcome to the technical view on the main thread. The constructor creates the API service and
 * reads the stored access token once, and every request from this presenter reuses it. The view
 * learns the outcome through isData: 1 when the response code is 1 and data is present, followed
 * by the data being handed to its adapter; 0 for any other code, for null data and for errors,
 * which are also passed on for a popup.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleTechnical;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.IMotoCycleDetailTechnicalFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class MotocycleDetailTechnicalPresenter implements IMotocycleDetailTechnicalPresenter {
    private IMotoCycleDetailTechnicalFragment iMotoCycleDetailTechnicalFragment;
    private ApiService apiService;
    private Context mContext;
    private String mTypeFullAccessToken;

    public MotocycleDetailTechnicalPresenter(Context mContext, IMotoCycleDetailTechnicalFragment iMotoCycleDetailTechnicalFragment) {
        this.mContext = mContext;
        this.iMotoCycleDetailTechnicalFragment = iMotoCycleDetailTechnicalFragment;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void setListDataForTechnical(boolean cacheType, int ID) {
        // The last argument is 2 here, against 1 in the general presenter's matching call; the
        // cache flag and ID are passed through from the caller.
        apiService.getProducDetaiMotoTechnical(cacheType,mTypeFullAccessToken, ID,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectMotocycleTechnical>() {
                    @Override
                    public void onSuccess(ObjectMotocycleTechnical objectMotocycleTechnical) {
                        if (objectMotocycleTechnical.getCode() == 1) {
                            if (objectMotocycleTechnical.getData() != null) {
                                // isData(1) comes before the adapter is filled, and the adapter
                                // step may still set the view's flag back to 0 when the criteria
                                // list is null.
                                iMotoCycleDetailTechnicalFragment.isData(1);
                                iMotoCycleDetailTechnicalFragment.setListDateTechnicalAdapter(objectMotocycleTechnical.getData());
                            } else {
                                iMotoCycleDetailTechnicalFragment.isData(0);
                            }
                        } else {
                            iMotoCycleDetailTechnicalFragment.isData(0);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the flag is reset first, then the error itself is handed to
                        // the view.
                        iMotoCycleDetailTechnicalFragment.isData(0);
                        iMotoCycleDetailTechnicalFragment.popupErrLoadServer(error);
                    }
                });
    }
}
