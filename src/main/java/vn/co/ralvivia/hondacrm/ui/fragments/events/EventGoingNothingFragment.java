package vn.co.ralvivia.hondacrm.ui.fragments.events;

import android.view.View;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

/**
 * The empty state shown in place of the list when there is no ongoing event.
 */
public class EventGoingNothingFragment extends BaseFragment {

    @Override
    public int getLayout() {
        return R.layout.event_nothing;
    }

    @Override
    protected void initView(View view) {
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
}
