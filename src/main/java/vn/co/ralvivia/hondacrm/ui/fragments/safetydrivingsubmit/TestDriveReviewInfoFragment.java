/*
 * Shows a review of a test-drive booking (dealer, vehicle and customer details) and submits it to
 * the server. The booking comes from the host activity's static mTestDriveFull when that object
 * has a user. Otherwise it stays the empty TestDrive that initView creates. Pressing OK logs an
 * analytics event, then sends the request on an IO thread and handles the result on the main
 * thread. On success the step indicator moves to 5 and a success dialog opens; on error the base
 * fragment's error popup is shown. onDestroyView cancels any pending request.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.productstest.SendRequestTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.SafetyDrivingSubmit;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.dialog.TestDriveSuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class TestDriveReviewInfoFragment extends BaseFragment {
    TextView mTvAddressFragmentTestDrive;
    TextView mTvPhoneFragmentTestDrive;
    TextView mTvTimeFragmentTestDrive;
    TextView mTvNameVehicleFragmentTestDrive;
    TextView mTvUsernameTestDrive;
    TextView mTvAgeTestDrive;
    TextView mTvGenderFragmentTestDrive;
    TextView mTvPhoneUserDrive;
    TextView mTvAddressUserFragment;
    TextView mBtnCancel;
    TextView btn_ok;
    TextView mTvNameDealer;
    TestDrive testDrive;
    /**
     * Set in onAttach only when the host is SafetyDrivingSubmit; while it is null, the OK button
     * does nothing.
     */
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Kept so onDestroyView can cancel a request that is still pending; each OK click replaces it
     * with the new request's subscription.
     */
    private Subscription mRequestSubscription;
    ApiService apiService;
    /**
     * Read from preferences in initView and sent as the first argument of the test-drive request.
     */
    String mTypeFullAccessToken;

    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step4;
    }

    @Override
    protected void initView(View view) {
        btn_ok = view.findViewById(R.id.btn_ok);
        mTvAddressFragmentTestDrive = view.findViewById(R.id.tv_address_fragment_test_drive);
        mTvPhoneFragmentTestDrive = view.findViewById(R.id.tv_phone_fragment_test_drive);
        mTvTimeFragmentTestDrive = view.findViewById(R.id.tv_time_fragment_test_drive);
        mTvNameVehicleFragmentTestDrive = view.findViewById(R.id.tv_name_vehicle_fragment_test_drive);
        mTvUsernameTestDrive = view.findViewById(R.id.tv_username_fragment_test_drive);
        mTvAgeTestDrive = view.findViewById(R.id.tv_age_fragment_test_drive);
        mTvGenderFragmentTestDrive = view.findViewById(R.id.tv_gender_fragment_test_drive);
        mTvPhoneUserDrive = view.findViewById(R.id.tv_phone_user_fragment_test_drive);
        mTvAddressUserFragment = view.findViewById(R.id.tv_address_user_fragment_test_drive);
        mTvNameDealer = view.findViewById(R.id.lb_name_dealer);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // Placeholder booking; initComponent replaces it with the shared one when that has a user.
        testDrive = new TestDrive();
        initComponent();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {
        // Each click starts a separate request, so repeated taps send the booking more than once.
        btn_ok.setOnClickListener(view -> {
            if (mNumberStepCallBack != null) {
                requestTest(testDrive);
            }
        });
        mBtnCancel.setOnClickListener(view -> {
            // Cancel finishes the host activity, which ends the whole multi-step flow rather than
            // going back one step.
            getActivity().finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records another screen view.
        FirebaseUtil.recordScreenView(getBaseContext(),"TestDrive_ReviewInfo_screen",
                "This screen allows customer review info of testdrive again");
    }

    public void initComponent() {
        // Both checks must pass: a shared booking with no user is ignored, and testDrive stays the
        // empty one built in initView.
        if (null != SafetyDrivingSubmit.mTestDriveFull && null != SafetyDrivingSubmit.mTestDriveFull.getUser()) {
            testDrive = SafetyDrivingSubmit.mTestDriveFull;
        } else {
            getArguments();
        }
    }

    /**
     * Each view is filled only when its whole getter path is non-null; otherwise it keeps its
     * layout text. Because of these guards, convertStringObject never receives null here.
     */
    public void setInformation(TestDrive testDrive) {
        if (testDrive.getDealer() != null && testDrive.getDealer().getDealerName() != null)
            mTvNameDealer.setText(convertStringObject(testDrive.getDealer().getDealerName()));
        // Builds "<working-time label> start - end"; for example, start "08:00" and end "17:00"
        // give "<label> 08:00 - 17:00". Both ends must be present or the view is left unchanged.
        if (testDrive.getDealer() != null && testDrive.getDealer().getWorkingStart() != null && testDrive.getDealer().getWorkingEnd() != null)
            mTvTimeFragmentTestDrive.setText(getString(R.string.lb_working_time) + " " + convertStringObject(testDrive.getDealer().getWorkingStart()) + " - " + convertStringObject(testDrive.getDealer().getWorkingEnd()));
        if (testDrive.getDealer() != null && testDrive.getDealer().getPhone() != null)
            mTvPhoneFragmentTestDrive.setText(convertStringObject(testDrive.getDealer().getPhone()));
        if (testDrive.getProduct() != null && testDrive.getProduct().getProductName() != null)
            mTvNameVehicleFragmentTestDrive.setText(convertStringObject(testDrive.getProduct().getProductName()));
        if (testDrive.getUser() != null && testDrive.getUser().getName() != null)
            mTvUsernameTestDrive.setText(convertStringObject(testDrive.getUser().getName()));
        if (testDrive.getUser() != null && testDrive.getUser().getAge() != null)
            mTvAgeTestDrive.setText(convertStringObject(testDrive.getUser().getAge()));
        if (testDrive.getUser() != null && testDrive.getUser().getAddress() != null)
            mTvAddressUserFragment.setText(convertStringObject(testDrive.getUser().getAddress()));
        if (testDrive.getUser() != null && testDrive.getUser().getPhone() != null)
            mTvPhoneUserDrive.setText(convertStringObject(testDrive.getUser().getPhone()));
        if (testDrive.getDealer() != null && testDrive.getDealer().getAddress() != null)
            mTvAddressFragmentTestDrive.setText(convertStringObject(testDrive.getDealer().getAddress()));
        // Gender codes: "0" female, "1" male, anything else other
        if (testDrive.getUser() != null && testDrive.getUser().getGender() != null) {
            if (testDrive.getUser().getGender().equals("0")) {
                mTvGenderFragmentTestDrive.setText(getString(R.string.label_female));
            } else if (testDrive.getUser().getGender().equals("1")) {
                mTvGenderFragmentTestDrive.setText(getString(R.string.label_male));
            } else {
                mTvGenderFragmentTestDrive.setText(getString(R.string.label_other));
            }
        }
    }

    /**
     * Dereferences the saved user profile, the dealer and the product without checks, so all of
     * them must be non-null before OK is pressed.
     */
    private void trackingTestDrive(TestDrive testDrive) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("dealer_id", testDrive.getDealer().getDealerId());
        bundle.putInt("product_id", testDrive.getProduct().getId());
        bundle.putString("product_name", testDrive.getProduct().getProductName());
        // Promotion data is sent only when both id and name are in the arguments. Otherwise the
        // literal string "null" is logged for each, so the event always carries both keys.
        if (getArguments() != null && getArguments().getString("KEY_PROMOTION_ID") != null && getArguments().getString("KEY_PROMOTION_NAME") != null) {
            bundle.putString("promotion_id", getArguments().getString("KEY_PROMOTION_ID"));
            bundle.putString("promotion_name", getArguments().getString("KEY_PROMOTION_NAME"));
        } else {
            bundle.putString("promotion_id", "null");
            bundle.putString("promotion_name", "null");
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
        FirebaseUtil.logEvent(mFirebaseAnalytics, "test_drive", bundle);
    }

    /**
     * Age and gender must be decimal integer strings (for example "25" and "1") because
     * Integer.parseInt runs before the request is built. The analytics event is logged first in
     * every case.
     */
    private void requestTest(TestDrive testDrive) {
        trackingTestDrive(testDrive);
        mRequestSubscription = apiService.sendRequestTestDrive(mTypeFullAccessToken, testDrive.getUser().getName(), Integer.parseInt(testDrive.getUser().getAge()),
                testDrive.getProduct().getId(), testDrive.getDealer().getDealerId(), testDrive.getUser().getPhone(),
                Integer.parseInt(testDrive.getUser().getGender()), testDrive.getUser().getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SendRequestTestDrive>() {
                    @Override
                    public void onSuccess(SendRequestTestDrive responseSendTestDrive) {
                        // Step 5 marks the finished flow. The dialog names the dealer the booking
                        // was sent to.
                        mNumberStepCallBack.setStepIndicator(5);
                        TestDriveSuccessDialog testDriveSuccessDialog = new TestDriveSuccessDialog(getBaseContext(), testDrive.getDealer().getDealerName());
                        testDriveSuccessDialog.show();
                        // Tapping outside the success dialog does not close it, so the user must
                        // dismiss it explicitly.
                        testDriveSuccessDialog.setCanceledOnTouchOutside(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the success or error callback from touching views that no longer
        // exist.
        if (mRequestSubscription != null && !mRequestSubscription.isUnsubscribed()) {
            mRequestSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SafetyDrivingSubmit) {
            mNumberStepCallBack = ((SafetyDrivingSubmit) context);
        }
    }

    /**
     * Maps null to an empty string so setText never receives null; any other value is returned as
     * is.
     */
    private String convertStringObject(String keyword) {
        if (keyword == null) {
            return "";
        }
        return keyword;
    }
}
