/*
 * Presenter for an ISelectDealerBooking view that keeps the context and view, and builds an
 * ApiService from the client ApiClient returns for that context.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.ISelectDealerBooking;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectDealerBookingPresenter implements ISelectDealerBookingPresenter {

    private Context mContext;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private ISelectDealerBooking iSelectDealerBooking;


    public SelectDealerBookingPresenter(Context context, ISelectDealerBooking mISelectDealerBooking) {
        this.mContext = context;
        this.iSelectDealerBooking = mISelectDealerBooking;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // The token is read from preferences once here, so a token saved after construction is not
        // picked up by this presenter.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }


    @Override
    public void requestApiGeneral(int tabPosition) {
    }
}
