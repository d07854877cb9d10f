package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter;

import android.content.Context;

import java.util.List;

/**
 * The safe-driving request's vehicle spinner: the same product-name spinner as the test drive's.
 */
public class SpinnerVehicleAdapter extends vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.SpinnerVehicleAdapter {

    public SpinnerVehicleAdapter(Context context, List items) {
        super(context, items);
    }
}
