/*
 * Fetches a motorcycle's general details from the API on an IO thread and hands the outcome to the
 * general-details view on the main thread. The constructor builds the API service and reads the
 * stored access token once, so each request made through one presenter uses that same token. A
 * response with code 1 and non-null data turns on collapsing-toolbar scrolling and then fills the
 * view's adapter. Any other code, null data or an error turns scrolling off, and an error also
 * shows a popup.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleGeneral;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.IMotoCycleDetailGeneralFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class MotocycleDetailGeneralPresenter implements IMotocycleDetailGeneralPresenter {
    private IMotoCycleDetailGeneralFragment iMotoCycleDetailGeneralFragment;
    private ApiService apiService;
    private Context mContext;
    private String mTypeFullAccessToken;

    public MotocycleDetailGeneralPresenter(Context mContext, IMotoCycleDetailGeneralFragment iMotoCycleDetailGeneralFragment) {
        this.mContext = mContext;
        this.iMotoCycleDetailGeneralFragment = iMotoCycleDetailGeneralFragment;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void setListDataForGeneral(boolean cacheType,int ID) {
        // The cache flag and ID come from the caller; the trailing 1 is passed as is, where the
        // technical presenter passes 2 to its own call.
        apiService.getProducDetaiMotoGeneral(cacheType,mTypeFullAccessToken , ID,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectMotocycleGeneral>() {
                    @Override
                    public void onSuccess(ObjectMotocycleGeneral objectMotocycleGeneral) {
                        if (objectMotocycleGeneral.getCode() == 1) {
                            if (objectMotocycleGeneral.getData() != null) {
                                // Scrolling is enabled before the adapter is set, so the view's
                                // isData becomes 1 first; the adapter step can set it back to 0
                                // and stop scrolling when the general list is null.
                                iMotoCycleDetailGeneralFragment.startScroll();
                                iMotoCycleDetailGeneralFragment.setSlideDesignAdapter(objectMotocycleGeneral.getData());
                            } else {
                                iMotoCycleDetailGeneralFragment.stopScroll();
                            }
                        } else {
                            iMotoCycleDetailGeneralFragment.stopScroll();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Scrolling is stopped before the popup so the view is left in its no-data
                        // state whatever the popup does.
                        iMotoCycleDetailGeneralFragment.stopScroll();
                        iMotoCycleDetailGeneralFragment.popupErrLoadServer(error);
                    }
                });
    }
}
