/*
 * Shows a read-only summary of a test-drive booking (dealer, vehicle and customer details) and
 * sends it to the server when the OK button is pressed. initView binds the views, builds the API
 * service and reads the access token, then calls initComponent. initComponent takes the booking
 * from TestDriveActivity.mTestDriveFull when that already has a user, and otherwise from the
 * "testDrive" argument, then fills the views through setInformation. requestTest logs an analytics
 * event and sends the request on an IO thread; on success it moves the step indicator to 5 and
 * shows a success dialog. onDestroyView cancels any request still pending.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive;

import android.content.Context;
import android.os.Build;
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
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dialog.TestDriveSuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class TestDriveReviewInfoFragment extends BaseFragment {


    /**
     * Created in initView and used only by requestTest.
     */
    ApiService apiService;
    TestDrive testDrive;
    TextView mTvNameDealer;
    TextView mBtnCancel;
    TextView btn_ok;
    TextView mTvAddressFragmentTestDrive;
    TextView mTvPhoneFragmentTestDrive;
    TextView mTvTimeFragmentTestDrive;
    TextView mTvNameVehicleFragmentTestDrive;
    TextView mTvUsernameTestDrive;
    TextView mTvAgeTestDrive;
    TextView mTvGenderFragmentTestDrive;
    TextView mTvPhoneUserDrive;
    TextView mTvAddressUserFragment;

    /**
     * Read once in initView from preferences and passed as the first argument of
     * sendRequestTestDrive.
     */
    String mTypeFullAccessToken;
    /**
     * Set only in onAttach when the host is TestDriveActivity; when it stays null, the OK button
     * does nothing.
     */
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Keeps the last request started so that onDestroyView can cancel it.
     */
    private Subscription mRequestSubscription;


    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, not just the first time the screen is shown.
        FirebaseUtil.recordScreenView(getBaseContext(), "TestDrive_ReviewInfo_screen", "This screen allows customer review info of testdrive again");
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
        setActionFloatingButton(false, null);
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // Gives the field a non-null value until initComponent replaces it.
        testDrive = new TestDrive();
        initComponent();
    }

    @Override
    protected void listener() {
        // A request is sent only when the host activity provided the step callback, because
        // onSuccess calls that callback.
        btn_ok.setOnClickListener(v -> {
            if (mNumberStepCallBack != null) {
                requestTest(testDrive);
            }
        });

        // Cancel closes the whole hosting activity, not only this step.
        mBtnCancel.setOnClickListener(view ->
                getActivity().finish()
        );

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {

    }

    public void initComponent() {
        // The shared activity booking wins only when it already holds a user; in that case the
        // fragment arguments are ignored.
        if (TestDriveActivity.mTestDriveFull != null && TestDriveActivity.mTestDriveFull.getUser() != null) {
            setInformation(TestDriveActivity.mTestDriveFull);
            testDrive = TestDriveActivity.mTestDriveFull;
        } else {
            if (getArguments() != null) {
                // On API 33 and above the typed getParcelable overload is used; older versions use
                // the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    testDrive = getArguments().getParcelable("testDrive", TestDrive.class);
                } else {
                    testDrive = getArguments().getParcelable("testDrive");
                }
            }
            // Covers both missing arguments and a missing "testDrive" key, so setInformation
            // always receives a non-null object.
            if (testDrive == null) {
                testDrive = new TestDrive();
            }
            setInformation(testDrive);
        }
    }

    /**
     * Each view is set only when its source value and its parent dealer or user are non-null;
     * otherwise the view keeps the text from the layout.
     */
    public void setInformation(TestDrive testDrive) {
        if (testDrive.getDealer() != null && testDrive.getDealer().getDealerName() != null) {
            mTvNameDealer.setText(convertStringObject(testDrive.getDealer().getDealerName()));
        }
        if (testDrive.getDealer() != null && testDrive.getDealer().getWorkingStart() != null && testDrive.getDealer().getWorkingEnd() != null) {
            // Builds the label, a space, then start and end joined by " - ": for example, start
            // "08:00" and end "17:00" give "<label> 08:00 - 17:00".
            mTvTimeFragmentTestDrive.setText(StringUtils.getStringContext(getBaseContext(),R.string.lb_working_time) + " " + convertStringObject(testDrive.getDealer().getWorkingStart()) + " - "
                    + convertStringObject(testDrive.getDealer().getWorkingEnd()));
        }
        if (testDrive.getDealer() != null && testDrive.getDealer().getPhone() != null) {
            mTvPhoneFragmentTestDrive.setText(convertStringObject(testDrive.getDealer().getPhone()));
        }
        if (testDrive.getProduct() != null && testDrive.getProduct().getProductName() != null) {
            mTvNameVehicleFragmentTestDrive.setText(convertStringObject(testDrive.getProduct().getProductName()));
        }
        if (testDrive.getUser() != null && testDrive.getUser().getName() != null) {
            mTvUsernameTestDrive.setText(convertStringObject(testDrive.getUser().getName()));
        }

        if (testDrive.getUser() != null && testDrive.getUser().getAge() != null) {
            mTvAgeTestDrive.setText(convertStringObject(testDrive.getUser().getAge()));
        }
        if (testDrive.getUser() != null && testDrive.getUser().getAddress() != null) {
            mTvAddressUserFragment.setText(convertStringObject(testDrive.getUser().getAddress()));
        }
        if (testDrive.getUser() != null && testDrive.getUser().getPhone() != null) {
            mTvPhoneUserDrive.setText(convertStringObject(testDrive.getUser().getPhone()));
        }
        if (testDrive.getDealer() != null && testDrive.getDealer().getAddress() != null) {
            mTvAddressFragmentTestDrive.setText(convertStringObject(testDrive.getDealer().getAddress()));
        }
        if (testDrive.getUser() != null && testDrive.getUser().getGender() != null) {
            // Gender code "0" maps to the female label, "1" to the male label, and any other
            // non-null string to the other label.
            if (testDrive.getUser().getGender().equals("0")) {
                mTvGenderFragmentTestDrive.setText(StringUtils.getStringContext(getBaseContext(),R.string.label_female));
            } else if (testDrive.getUser().getGender().equals("1")) {
                mTvGenderFragmentTestDrive.setText(StringUtils.getStringContext(getBaseContext(),R.string.label_male));
            } else {
                mTvGenderFragmentTestDrive.setText(StringUtils.getStringContext(getBaseContext(),R.string.label_other));
            }
        }
    }

    /**
     * Logs a "test_drive" event with the user, dealer and product ids and the product name. The
     * saved profile, dealer and product must all be non-null here, or a NullPointerException is
     * thrown.
     */
    private void trackingTestDrive(TestDrive testDrive) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("dealer_id", testDrive.getDealer().getDealerId());
        bundle.putInt("product_id", testDrive.getProduct().getId());
        bundle.putString("product_name", testDrive.getProduct().getProductName());
        // Promotion fields are taken from the arguments only when both keys are present; otherwise
        // both are logged as the literal string "null".
        if (getArguments() != null && getArguments().getString("KEY_PROMOTION_ID") != null && getArguments().getString("KEY_PROMOTION_NAME") != null) {
            bundle.putString("promotion_id", getArguments().getString("KEY_PROMOTION_ID"));
            bundle.putString("promotion_name", getArguments().getString("KEY_PROMOTION_NAME"));
        } else {
            bundle.putString("promotion_id", "null");
            bundle.putString("promotion_name", "null");
        }
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "test_drive", bundle);
    }

    /**
     * The event is logged before the request is sent, so it is recorded even when the request
     * later fails. Age and gender go through Integer.parseInt, so both must be numeric strings;
     * null or non-numeric text throws NumberFormatException before any network call.
     */
    private void requestTest(TestDrive testDrive) {
        trackingTestDrive(testDrive);
        mRequestSubscription = apiService.sendRequestTestDrive(mTypeFullAccessToken,
                        testDrive.getUser().getName(),
                        Integer.parseInt(testDrive.getUser().getAge()),
                        testDrive.getProduct().getId(),
                        testDrive.getDealer().getDealerId(),
                        testDrive.getUser().getPhone(),
                        Integer.parseInt(testDrive.getUser().getGender()),
                        testDrive.getUser().getAddress()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SendRequestTestDrive>() {
                    @Override
                    public void onSuccess(SendRequestTestDrive sendRequestTestDrive) {
                        // Runs on the main thread because of observeOn, so it can touch the
                        // activity and show the dialog.
                        mNumberStepCallBack.setStepIndicator(5);
                        TestDriveSuccessDialog testDriveSuccessDialog = new TestDriveSuccessDialog(getBaseContext(), testDrive.getDealer().getDealerName());
                        testDriveSuccessDialog.show();
                        // The dialog cannot be dismissed by tapping outside it.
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
        // Unsubscribing stops a late response from reaching the callbacks after the views are
        // gone.
        if (mRequestSubscription != null && !mRequestSubscription.isUnsubscribed()) {
            mRequestSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TestDriveActivity) {
            // The activity is cast to INumberStepCallBack, so TestDriveActivity must implement
            // that interface.
            mNumberStepCallBack = (INumberStepCallBack) (TestDriveActivity) context;
        }
    }

    /**
     * Turns null into an empty string for setText.
     */
    private String convertStringObject(String object) {
        return object == null ? "" : object;
    }


}
