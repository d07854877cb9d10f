/*
 * At construction, creates an ApiService from ApiClient for the "v1.1/" path and reads the stored
 * full-type access token. It keeps these together with the context and an
 * IProductMotocycleActivity view callback, and exposes requestApi with a page number.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.IProductMotocycleActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListEventActivityPresenter implements IListEventActivityPresenter {

    private ApiService apiService;
    private Context mContext;
    private IProductMotocycleActivity iProductMotocycleActivity;
    private String mTypeFullAccessToken;


    public ListEventActivityPresenter(Context mContext, IProductMotocycleActivity iProductMotocycleActivity) {
        this.mContext = mContext;
        this.iProductMotocycleActivity = iProductMotocycleActivity;
        apiService = ApiClient.getClient(mContext, "v1.1/").create(ApiService.class);
        // Read once, through the application context; the field is never reassigned, so a token
        // stored later is not seen by this instance.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
    }


    @Override
    public void requestApi(int page) {

    }

}
