package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter;

import android.content.Context;

import java.util.List;

/**
 * The safe-driving request's age spinner: the same spinner as the test drive's, reporting the
 * picked age to IProvinceSpinnerAdapter.
 */
public class AgeSpinnerAdapter extends vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.AgeSpinnerAdapter {

    public AgeSpinnerAdapter(Context context, List ageList, IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        super(context, ageList, iProvinceSpinnerAdapter);
    }
}
