package vn.co.ralvivia.hondacrm.ui.activities.testdrive;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.TestDriveActivityBinding;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveFillInfoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveSelectVehicleFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriverSelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;

/**
 * Hosts the four test-drive steps: dealer on the map (1), vehicle (2), personal information (3)
 * and review (4); step 5 is the sent request. Each step's fragment replaces the previous one and
 * reports its step here; mTestDriveFull keeps what was chosen so far, so Back reopens the previous
 * step filled in. "idDrive" preselects the product; the promotion extras are read by the steps.
 */
public class TestDriveActivity extends BaseActivity implements INumberStepCallBack, ISetDataTestDrive {

    public static TestDrive mTestDriveFull;

    private TestDriveActivityBinding binding;
    private int currentStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestDriveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeader(getString(R.string.lb_category_test_driver));
        mTestDriveFull = null;
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("idDrive", getIntent().getIntExtra("idDrive", 0));
            showStep(new TestDriverSelectDealerBookingFragment(), arguments);
        }
    }

    @Override
    public void setStepIndicator(Integer stepId) {
        if (stepId != null) {
            currentStep = stepId;
        }
    }

    @Override
    public void setDataTestDrive(TestDrive testDriveModels) {
        mTestDriveFull = testDriveModels;
    }

    /**
     * The map step shows the floating menu; the later steps hide it.
     */
    public void setVisibleFloatingButton(boolean isVisible) {
        binding.frameFloatingPromotion.setVisibility(isVisible ? View.VISIBLE : View.GONE);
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
        if (currentStep <= 1 || currentStep >= 5 || mTestDriveFull == null) {
            super.onBackPressed();
            return;
        }
        currentStep--;
        Bundle arguments = new Bundle();
        arguments.putParcelable("testDrive", mTestDriveFull);
        if (currentStep == 1) {
            arguments.putInt("idDrive", mTestDriveFull.getIdDrive());
            showStep(new TestDriverSelectDealerBookingFragment(), arguments);
        } else if (currentStep == 2) {
            showStep(new TestDriveSelectVehicleFragment(), arguments);
        } else {
            showStep(new TestDriveFillInfoFragment(), arguments);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            mTestDriveFull = null;
        }
        super.onDestroy();
    }
}
