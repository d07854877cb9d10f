package vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.SafetysubmitActivityBinding;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.TestDriveFillInfoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.TestDriveSelectVehicleFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;

/**
 * Hosts the safe-driving request steps: vehicle (2), personal information (3) and review (4);
 * step 5 is the sent request. Each step's fragment replaces the previous one and reports its step
 * here; mTestDriveFull keeps what was chosen so far, so Back reopens the previous step filled in.
 */
public class SafetyDrivingSubmit extends BaseActivity implements INumberStepCallBack, ISetDataTestDrive {

    private static final int FIRST_STEP = 2;

    public static TestDrive mTestDriveFull;

    private int currentStep = FIRST_STEP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SafetysubmitActivityBinding.inflate(getLayoutInflater()).getRoot());
        setTitleHeader(getString(R.string.lb_title_safety));
        mTestDriveFull = null;
        if (savedInstanceState == null) {
            showStep(new TestDriveSelectVehicleFragment(), null);
        }
    }

    @Override
    public void setStepIndicator(Integer index) {
        if (index != null) {
            currentStep = index;
        }
    }

    @Override
    public void setDataTestDrive(TestDrive testDrive) {
        mTestDriveFull = testDrive;
    }

    private void showStep(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_test_drive, fragment).commit();
    }

    /**
     * Back goes to the previous step; from the first step, or once the request was sent, it
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (currentStep <= FIRST_STEP || currentStep >= 5 || mTestDriveFull == null) {
            super.onBackPressed();
            return;
        }
        currentStep--;
        Bundle arguments = new Bundle();
        arguments.putParcelable("testDrive", mTestDriveFull);
        showStep(currentStep == FIRST_STEP ? new TestDriveSelectVehicleFragment() : new TestDriveFillInfoFragment(), arguments);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            mTestDriveFull = null;
        }
        super.onDestroy();
    }
}
