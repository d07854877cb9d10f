/*
 * A tab fragment whose hooks are all empty, so its screen is only the static
 * tablayout_approved_by_dealer layout returned from getLayout.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.view.View;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

public class StatusSeemoreFragment extends BaseFragment {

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
		return R.layout.tablayout_approved_by_dealer;
	}
}
