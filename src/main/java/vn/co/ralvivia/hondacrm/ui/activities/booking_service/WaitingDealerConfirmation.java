/*
 * A tab fragment with empty hooks whose only behavior is returning the
 * tablayout_waiting_dealer_confirmation layout from getLayout, so it shows that layout as
 * declared, with no data loaded and no listeners attached.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.view.View;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

public class WaitingDealerConfirmation extends BaseFragment {
	ServiceBookingAdapter serviceBookingAdapter;

	@Override
	protected void initView(View v) {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void listener() {
	}

	@Override
	public int getLayout() {
		return R.layout.tablayout_waiting_dealer_confirmation;
	}
}
