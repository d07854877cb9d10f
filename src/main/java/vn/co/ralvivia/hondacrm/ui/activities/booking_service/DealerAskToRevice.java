/*
 * Fragment that only inflates the dealer-ask-to-revise tab layout. Every BaseFragment hook for
 * requesting data, listeners, data setup and view setup is left empty, so the screen shows the
 * static layout.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.view.View;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

public class DealerAskToRevice extends BaseFragment {
    ServiceBookingAdapter serviceBookingAdapter;
    @Override
    public int getLayout() {
        return R.layout.tablayout_dealer_ask_to_revise;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }
}
