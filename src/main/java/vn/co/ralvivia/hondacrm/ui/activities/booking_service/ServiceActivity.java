/*
 * Fragment that inflates the tablayout_service layout and nothing else. Each BaseFragment hook for
 * data requests, listeners, data setup and view setup is empty.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.view.View;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

public class ServiceActivity extends BaseFragment {
    @Override
    public int getLayout() {
        return R.layout.tablayout_service;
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
