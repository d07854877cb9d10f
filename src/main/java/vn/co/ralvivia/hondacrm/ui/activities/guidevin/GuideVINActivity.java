package vn.co.ralvivia.hondacrm.ui.activities.guidevin;

import android.os.Bundle;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityGuideVinBinding;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

/**
 * Shows the three steps for a VIN that was added from another phone. Opened from the
 * VIN-verification dialog of the add-vehicle screens.
 */
public class GuideVINActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityGuideVinBinding.inflate(getLayoutInflater()).getRoot());
        setTitleHeader(getString(R.string.lb_add_vehicle_title));
    }
}
