package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter;

import android.content.Context;

import java.util.List;

/**
 * The safe-driving request's gender spinner: the same spinner as the test drive's, reporting the
 * picked gender to IDistictSpinnerAdapter.
 */
public class GenderSpinnerAdapter extends vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.GenderSpinnerAdapter {

    public GenderSpinnerAdapter(Context context, List list, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        super(context, list, iDistictSpinnerAdapter);
    }
}
