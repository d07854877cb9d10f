/*
 * Presenter for the dealer booking screen that, on construction, stores the context and the
 * ISelectDealerBooking view, builds an ApiService from ApiClient and reads the full-type access
 * token.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISelectDealerBooking;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectDealerBookingPresenter implements ISelectDealerBookingPresenter {
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private Context mContext;
    private ISelectDealerBooking iSelectDealerBooking;

    public SelectDealerBookingPresenter(Context mContext, ISelectDealerBooking iSelectDealerBooking) {
        this.mContext = mContext;
        this.iSelectDealerBooking = iSelectDealerBooking;
        this.apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // The token is read from PrefUtils once and held for the life of this presenter.
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void requestApiGeneral(int type) {
    }
}
