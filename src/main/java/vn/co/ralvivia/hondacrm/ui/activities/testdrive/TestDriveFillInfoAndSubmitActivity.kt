package vn.co.ralvivia.hondacrm.ui.activities.testdrive

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveFillInformationFragment
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveInterface
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveReviewAndSubmitFragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Hosts the two-step booking flow. Fragments report the visible step through setStep, and
 * onBackPressed uses it.
 */
class TestDriveFillInfoAndSubmitActivity : BaseActivity(), TestDriveInterface {

    lateinit var frameLayout: FrameLayout
    lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Starts at 1, the fill-information step.
     */
    private var stepBooking = 1
    lateinit var btnCancel: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_drive_fill_info_and_submit)
        btnCancel = findViewById(R.id.btn_cancel)
        fragmentTransaction = supportFragmentManager.beginTransaction()
        initView()
        listener()
    }

    private fun initView() {
        frameLayout = findViewById(R.id.frameLayout)
        fragmentTransaction.replace(R.id.frameLayout, TestDriveFillInformationFragment())
        // The first fragment is also put on the back stack, under its class name.
        fragmentTransaction.addToBackStack(TestDriveFillInformationFragment::class.java.simpleName)
        fragmentTransaction.commit()
    }

    private fun listener() {
        btnCancel.setOnClickListener {
            // Goes through the step logic in onBackPressed below, as back does.
            onBackPressed()
        }
    }

    override fun setStep(step: Int) {
        stepBooking = step
    }

    /**
     * On step 1, back closes the screen (popping the first fragment would leave it empty). On later
     * steps, the back stack is popped through the review fragment's entry (inclusive) and the step
     * goes down by one.
     */
    override fun onBackPressed() {
        if (stepBooking == 1) {
            finish()
        } else {
            stepBooking--
            supportFragmentManager.popBackStack(TestDriveReviewAndSubmitFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
