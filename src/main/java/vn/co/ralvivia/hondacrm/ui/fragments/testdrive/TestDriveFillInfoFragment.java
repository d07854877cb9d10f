/*
 * Collects the name, age, gender, phone and address for one step of a test-drive booking and
 * passes the result on to a review screen. initView finds the views and resolves the working
 * TestDrive through initComponent. It then wires the age and gender pop-up pickers and prefills
 * the form, either from the saved profile or from a getUserProfile call. listener() attaches text
 * watchers that keep the four cached field strings current and enable the Next button only when
 * all four are non-empty. Next runs the validation, fills mUser, reports step 4 to the host
 * activity and swaps in TestDriveReviewInfoFragment with the TestDrive in its arguments. The
 * static TestDriveActivity.mTestDriveFull is read in several places and, when it holds a user,
 * takes precedence as the shared booking object.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.AgeSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The two adapter interfaces supply onItemClick and onItemClickGender, which the age and gender
 * adapters are given through the `this` passed to their constructors.
 */
public class TestDriveFillInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AgeSpinnerAdapter.IProvinceSpinnerAdapter, GenderSpinnerAdapter.IDistictSpinnerAdapter {

    /**
     * Set in onAttach only when the host is TestDriveActivity. While it is null, a Next click
     * never advances and only shows the validation labels.
     */
    private INumberStepCallBack mNumberStepCallBack;
    private ISetDataTestDrive iSetDataTestDrive;
    /**
     * Recomputed on every Next click from the field checks, so no earlier result carries over.
     */
    private boolean mFlagNext = true;

    ImageView mBtnNextStep3;
    EditText mTfUserName;
    /**
     * Replaced by initComponent with the shared, argument or fresh TestDrive. mUser is attached to
     * it on a successful Next click.
     */
    private TestDrive mTestDrive;
    EditText mEditAgeTest;
    TextView mLbErrorName;
    TextView mLbErrorAge;
    EditText mEditGenderTest;
    EditText mEditPhoneTest;
    EditText mEditAddressTest;
    TextView mLbErrorPhone;
    TextView lb_validate_phone;
    TextView mLbErrorAddress;

    private AgeSpinnerAdapter ageSpinnerAdapter;
    private GenderSpinnerAdapter genderAdapter;
    /**
     * Gender is written on every Next click, but address, age, phone and name are written only
     * when validation passes.
     */
    private UserProfile mUser;
    /**
     * Booking read from the "testDrive" argument. It contributes only its product and dealer when
     * a shared booking already has a user.
     */
    private TestDrive mTestDrive2;
    /**
     * Holds whatever wrote last: setCheckButtom's raw field text, or checkPhone's "0"-prefixed
     * form when the remaining number has 9 characters. Next stores this value as the user's phone.
     */
    private String mPhone = "";
    private String mAddress = "";

    /**
     * Saved profile that decides, in initView and onRefresh, whether the form is filled locally or
     * fetched over the network.
     */
    private UserProfile mUserProfile;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Only the emptiness of this string is ever tested. It drives whether the age error label
     * shows.
     */
    private String mAge = "";
    private String mName = "";
    /**
     * The pending profile request. It is cancelled before a new one starts and in onDestroyView,
     * so that a stale response cannot fill the form.
     */
    private Subscription mProfileSubscription;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Gender labels in the order Male, Female, Other. The list must exist before
     * customSpinnerGender hands it to GenderSpinnerAdapter.
     */
    private List<String> list;

    /**
     * Shown only while a network profile fetch is in flight.
     */
    View loadingPage;

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(getBaseContext(), "TestDrive_FillInfo_Screen", "Input user profile to register test drive program");

    }

    @Override
    protected void initView(View view) {
        // Built first because customSpinnerGender, called further down, passes this list to its
        // adapter.
        list = new ArrayList<>();
        list.add(getBaseContext().getString(R.string.Male));
        list.add(getBaseContext().getString(R.string.Female));
        list.add(getBaseContext().getString(R.string.Other));

        mBtnNextStep3 = view.findViewById(R.id.btnNextStep5);
        mTfUserName = view.findViewById(R.id.tf_username);
        mEditAgeTest = view.findViewById(R.id.id_age_popup);
        mEditGenderTest = view.findViewById(R.id.edit_gender_test);
        mEditPhoneTest = view.findViewById(R.id.edit_phone_test);
        mEditAddressTest = view.findViewById(R.id.edit_address_test);
        mLbErrorName = view.findViewById(R.id.lb_error_name);
        mLbErrorAge = view.findViewById(R.id.lb_error_age);
        mLbErrorPhone = view.findViewById(R.id.lb_error_phone);
        mLbErrorAddress = view.findViewById(R.id.lb_error_address);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
        loadingPage = view.findViewById(R.id.loadingPage);
        setActionFloatingButton(false, null);


        mUser = new UserProfile();
        mTestDrive = new TestDrive();
        // The API service and token are prepared here, before requestProfile can use them in the
        // network path.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

        // Resolves mTestDrive before the form is prefilled.
        initComponent();
        customSpinnerAgeNew();
        customSpinnerGender();
        // With a saved profile the form is filled locally (flag true). Without one it is fetched
        // from the server.
        mUserProfile = Utils.getSavedUserProfile();
        if (mUserProfile != null) {
            requestProfile(true);
        } else {
            requestProfile(false);
        }
    }


    /**
     * Each picker is rebuilt as a new ListPopupWindow whenever the previous one is absent or no
     * longer showing.
     */
    private ListPopupWindow listPopupWindowAge;
    private ListPopupWindow listPopupWindowGender;

    private void customSpinnerAgeNew() {
        List<String> list = new ArrayList<>();
        // Ages 18 through 70 inclusive, giving 53 choices.
        for (int i = 18; i <= 70; i++) {
            list.add(String.valueOf(i));
        }
        ageSpinnerAdapter = new AgeSpinnerAdapter(getBaseContext(), list, this);
        ageSpinnerAdapter.notifyDataSetChanged();
        mEditAgeTest.setOnClickListener(view -> {
            clearFocus();
            // Tapping the field while its popup is open does nothing. Otherwise a fresh popup is
            // built, so settings below apply to each opening.
            if (listPopupWindowAge == null || !listPopupWindowAge.isShowing()) {
                listPopupWindowAge = new ListPopupWindow(getBaseContext());
                // Dismissing without a choice leaves mAge empty and shows the age error. Choosing
                // an age hides it.
                listPopupWindowAge.setOnDismissListener(() -> {
                    if (mAge.isEmpty()){
                        mLbErrorAge.setVisibility(View.VISIBLE);
                    } else {
                        mLbErrorAge.setVisibility(View.INVISIBLE);
                    }
                });
                // A fifth of the screen width, e.g. 1080 px gives 216 px. The gender popup below
                // uses a quarter, so 270 px.
                listPopupWindowAge.setWidth(getResources().getDisplayMetrics().widthPixels / 5);
                listPopupWindowAge.setHeight((int) getResources().getDimension(R.dimen.height_spinner_age));
                listPopupWindowAge.setDropDownGravity(Gravity.CENTER);
                listPopupWindowAge.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowAge.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowAge.setAnchorView(view);
                listPopupWindowAge.setAdapter(ageSpinnerAdapter);
                listPopupWindowAge.show();
            }
        });
    }

    private void customSpinnerGender() {
        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), list, this);
        genderAdapter.notifyDataSetChanged();
        mEditGenderTest.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(getBaseContext());
                listPopupWindowGender.setWidth(getResources().getDisplayMetrics().widthPixels / 4);
                listPopupWindowGender.setDropDownGravity(Gravity.CENTER);
                listPopupWindowGender.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowGender.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowGender.setAnchorView(view);
                listPopupWindowGender.setAdapter(genderAdapter);
                listPopupWindowGender.show();
            }
        });
    }

    /**
     * Casts the base context to AppCompatActivity to hide the keyboard, so that context must be
     * one. Drops focus so the watchers' focus listeners fire before a picker opens.
     */
    public void clearFocus() {
        Utils.hideKeyboard((AppCompatActivity) getBaseContext());
        mEditAddressTest.clearFocus();
        mTfUserName.clearFocus();
        mEditAddressTest.clearFocus();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void listener() {
        mBtnNextStep3.setOnClickListener(view -> {

            // Gender code is taken from the label text: label_male gives "1", label_female gives
            // "0", and anything else, including an empty field, gives "2". initViewProfile uses
            // the same codes in reverse.
            String gender = mEditGenderTest.getText().toString().trim();
            if (gender.equals(StringUtils.getStringContext(getBaseContext(),
                    R.string.label_male))) {
                mUser.setGender("1");
            } else if (gender.equals(StringUtils.getStringContext(getBaseContext(),
                    R.string.label_female))) {
                mUser.setGender("0");
            } else {
                mUser.setGender("2");
            }

            // Thanks to short-circuit evaluation, checkPhone runs only when all four fields are
            // non-empty. When it returns true for a 9-character number, it has already rewritten
            // mPhone before setPhone reads it below.
            if (mEditAddressTest.getText().toString().isEmpty() || mEditAgeTest.getText().toString().trim().isEmpty() || mEditPhoneTest.getText().toString().isEmpty() || mTfUserName.getText().toString().isEmpty() || !checkPhone(mEditPhoneTest.getText().toString())) {
                mFlagNext = false;
            } else {
                mUser.setAddress(mEditAddressTest.getText().toString().trim());
                mUser.setAge(mEditAgeTest.getText().toString().trim());
                // mPhone is used instead of the field text so that checkPhone's normalised form,
                // when it produced one, is what gets stored.
                mUser.setPhone(mPhone);
                mUser.setName(mTfUserName.getText().toString().trim());
                mFlagNext = true;
            }

            // A non-null mNumberStepCallBack means onAttach saw TestDriveActivity and so also set
            // iSetDataTestDrive, which is called below without a check.
            if (mNumberStepCallBack != null && mFlagNext) {

                mTestDrive.setUser(mUser);

                mNumberStepCallBack.setStepIndicator(4);

                Bundle b = new Bundle();
                TestDriveActivity testDriveActivity = ((TestDriveActivity) getActivity());
                // Promotion extras are copied from the host intent when present. Otherwise both
                // keys are put explicitly with null.
                if (testDriveActivity != null && testDriveActivity.getIntent().getExtras() != null) {
                    b.putString("KEY_PROMOTION_ID", testDriveActivity.getIntent().getExtras()
                            .getString("KEY_PROMOTION_ID"));
                    b.putString("KEY_PROMOTION_NAME", testDriveActivity.getIntent().getExtras()
                            .getString("KEY_PROMOTION_NAME"));
                } else {
                    b.putString("KEY_PROMOTION_ID", null);
                    b.putString("KEY_PROMOTION_NAME", null);
                }
                b.putParcelable("testDrive", mTestDrive);

                Fragment fragment = new TestDriveReviewInfoFragment();
                fragment.setArguments(b);

                iSetDataTestDrive.setDataTestDrive(mTestDrive);

                // The review fragment replaces this one in frame_test_drive, and only while a
                // fragment manager is available.
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.frame_test_drive, fragment)
                            .commit();
                }

            } else {
                // Failed validation leaves the form in place and marks each problem field.
                validateUserProfile();
            }

        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so that the refresh indicator is cleared after the layout has attached.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));

        mEditAgeTest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setCheckButtom re-reads all four fields itself, so the value cached here is
                // overwritten straight away with the untrimmed text.
                mAge = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Either check shows the error for an empty age. Nothing here hides it again; that
                // happens in the popup dismiss listener or in validateUserProfile.
                if (mAge.isEmpty()) {
                    mLbErrorAge.setVisibility(View.VISIBLE);
                }
                if (s.toString().isEmpty()) {
                    mLbErrorAge.setVisibility(View.VISIBLE);
                }
            }
        });

        mEditPhoneTest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhone = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone hides its error, until a focus loss or a Next click
                // re-evaluates it.
                mLbErrorPhone.setVisibility(View.INVISIBLE);
            }
        });

        // An empty phone shows its error when the field loses focus and hides it when it gains
        // focus. A non-empty phone always hides it.
        mEditPhoneTest.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPhone.trim().isEmpty()) {
                if (hasFocus) {
                    mLbErrorPhone.setVisibility(View.INVISIBLE);
                } else {
                    mLbErrorPhone.setVisibility(View.VISIBLE);
                }
            } else {
                mLbErrorPhone.setVisibility(View.INVISIBLE);
            }
        });

        mEditAddressTest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // In beforeTextChanged, `s` is still the text before the edit, so these checks use
                // the old value. afterTextChanged then hides the label anyway, so the net result
                // of any edit is hidden.
                if (mLbErrorAddress.getText().toString().isEmpty()) {
                    mLbErrorAddress.setVisibility(View.VISIBLE);
                }

                if (s.toString().trim().isEmpty()) {
                    mLbErrorAddress.setVisibility(View.VISIBLE);
                } else {
                    mLbErrorAddress.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLbErrorAddress.setVisibility(View.INVISIBLE);

            }


        });

        // Same focus rule as the phone field, keyed on the cached mAddress.
        mEditAddressTest.setOnFocusChangeListener((v, hasFocus) -> {
            if (mAddress.isEmpty()) {
                if (hasFocus) {
                    mLbErrorAddress.setVisibility(View.INVISIBLE);
                } else {
                    mLbErrorAddress.setVisibility(View.VISIBLE);
                }
            } else {
                mLbErrorAddress.setVisibility(View.INVISIBLE);
            }
        });

        mTfUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mName = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLbErrorName.setVisibility(View.INVISIBLE);
            }
        });

        // Same focus rule again, keyed on the cached, trimmed mName.
        mTfUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (mName.trim().isEmpty()) {
                if (hasFocus) {
                    mLbErrorName.setVisibility(View.INVISIBLE);
                } else {
                    mLbErrorName.setVisibility(View.VISIBLE);
                }
            } else {
                mLbErrorName.setVisibility(View.INVISIBLE);
            }
        });


    }

    /**
     * Strips a leading 7-character R.string.label_phone_vn prefix, but only when the input is
     * longer than 7. The remaining number passes when it has 9 characters, after first setting
     * mPhone to "0" plus it, or when it has 10 characters starting with '0'. Example: prefix +
     * "912345678" becomes "912345678", length 9, so mPhone = "0912345678" and the result is true.
     * Input equal to the bare prefix, length 7, is kept and fails the length test.
     */
    public boolean checkPhone(String phone) {
        if (phone.length() > 7
                && TextUtils.equals(phone.substring(0, 7), StringUtils.getStringContext(getBaseContext(), R.string.label_phone_vn))) {
            phone = phone.substring(7, phone.length());
        }

        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {

            if (phone.length() == 9 || phone.length() == 10) {
                if (phone.length() == 9) {
                    mPhone = "0" + phone;
                    return true;
                }
                return phone.charAt(0) == '0';
            } else {
                return false;
            }
        }

    }

    /**
     * Uses raw, untrimmed text, so a field holding only spaces counts as filled. Gender is not
     * considered when enabling the button.
     */
    private void setCheckButtom() {
        mAge = mEditAgeTest.getText().toString();
        mPhone = mEditPhoneTest.getText().toString();
        mAddress = mEditAddressTest.getText().toString();
        mName = mTfUserName.getText().toString();

        if (mAge.isEmpty() || mPhone.isEmpty() || mAddress.isEmpty() || mName.isEmpty()) {
            setDisableButton();
        } else {
            setActiveButton();

        }
    }

    /**
     * Mirrors the Next-click checks field by field. The phone label is decided twice, and the
     * checkPhone result wins, so an empty phone ends up showing errPhoneIncorrect.
     */
    public void validateUserProfile() {


        if (mEditAddressTest.getText().toString().isEmpty()) {
            mLbErrorAddress.setVisibility(View.VISIBLE);
        } else {
            mLbErrorAddress.setVisibility(View.INVISIBLE);
        }

        if (mEditAgeTest.getText().toString().trim().isEmpty()) {
            mLbErrorAge.setVisibility(View.VISIBLE);
        } else {
            mLbErrorAge.setVisibility(View.INVISIBLE);
        }

        if (mEditPhoneTest.getText().toString().isEmpty()) {
            mLbErrorPhone.setVisibility(View.VISIBLE);
        } else {
            mLbErrorPhone.setVisibility(View.INVISIBLE);
        }

        if (mTfUserName.getText().toString().isEmpty()) {
            mLbErrorName.setVisibility(View.VISIBLE);
        } else {
            mLbErrorName.setVisibility(View.INVISIBLE);
        }
        if (checkPhone(mEditPhoneTest.getText().toString())) {
            mLbErrorPhone.setVisibility(View.INVISIBLE);
        } else {
            // Replaces the label's text, and later showings of the label keep this message.
            mLbErrorPhone.setText(R.string.errPhoneIncorrect);
            mLbErrorPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A shared booking that already has a user is reused in place. Only the product (copied even
     * when null) and the dealer are taken from the "testDrive" argument. Otherwise the argument's
     * TestDrive is used, with a new empty one as the last fallback.
     */
    public void initComponent() {
        if (TestDriveActivity.mTestDriveFull != null && TestDriveActivity.mTestDriveFull.getUser() != null) {
            mTestDrive = TestDriveActivity.mTestDriveFull;
            if (getArguments() != null) {
                // API 33 adds the class-typed getParcelable. Older releases keep the untyped form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mTestDrive2 = getArguments().getParcelable("testDrive", TestDrive.class);
                } else {
                    mTestDrive2 = getArguments().getParcelable("testDrive");
                }
                if (mTestDrive2 != null) {
                    mTestDrive.setProduct(mTestDrive2.getProduct());
                    mTestDrive.setDealer(mTestDrive2.getDealer());
                    if (mTestDrive2.getDealer() != null) {
                        mTestDrive.setDealer(mTestDrive2.getDealer());
                    }
                }
            }
        } else if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mTestDrive = getArguments().getParcelable("testDrive", TestDrive.class);
            } else {
                mTestDrive = getArguments().getParcelable("testDrive");
            }
        }
        if (mTestDrive == null) {
            mTestDrive = new TestDrive();
        }
    }

    /**
     * The disabled state is shown both by setEnabled and by swapping the icon. setActiveButton
     * reverses both.
     */
    public void setDisableButton() {
        mBtnNextStep3.setEnabled(false);
        mBtnNextStep3.setImageResource(R.drawable.ic_next_btn);
    }

    public void setActiveButton() {
        mBtnNextStep3.setEnabled(true);
        mBtnNextStep3.setImageResource(R.drawable.ic_next_stepview);
    }

    /**
     * true fills the form from mUserProfile without touching the network. false shows loadingPage,
     * cancels any earlier request, fetches on the io scheduler and handles the result on the main
     * thread.
     */
    private void requestProfile(boolean flag) {
        if (flag) {
            initViewProfile(mUserProfile, true);
        } else {
            loadingPage.setVisibility(View.VISIBLE);
            if (mProfileSubscription != null) {
                mProfileSubscription.unsubscribe();
            }
            mProfileSubscription = apiService.getUserProfile(true, mTypeFullAccessToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<UserProfileResponse>() {
                        @Override
                        public void onSuccess(UserProfileResponse response) {
                            // A user held by the shared booking wins over the server profile. If
                            // neither exists, the fields stay as they were and only the loading
                            // view is hidden.
                            if (TestDriveActivity.mTestDriveFull != null) {
                                if (TestDriveActivity.mTestDriveFull.getUser() != null) {
                                    initViewProfile(TestDriveActivity.mTestDriveFull.getUser(), false);
                                } else if (response.getUserProfile() != null) {
                                    initViewProfile(response.getUserProfile(), false);
                                }
                            } else if (response.getUserProfile() != null) {
                                initViewProfile(response.getUserProfile(), false);
                            }
                            loadingPage.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the loading dialog and view are hidden and an error popup
                            // is shown. The form keeps its current contents.
                            hideProgressDialog();
                            showPopupRequestError(e);
                            loadingPage.setVisibility(View.INVISIBLE);
                        }
                    });

        }

    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * The flag only controls error handling for the phone. With true, a null or empty stored phone
     * makes substring(1) throw, and the exception is logged. With false, the same exception is not
     * caught here.
     */
    public void initViewProfile(UserProfile profile, boolean flag) {
        mTfUserName.setText(convertStringObject(profile.getName()));

        if (flag) {
            try {
                // Shows the prefix plus the stored phone minus its first character. For example,
                // "0912345678" is shown as prefix + "912345678", which checkPhone below turns back
                // into "0912345678".
                mEditPhoneTest.setText(StringUtils.getStringContext(getBaseContext(), R.string.label_phone_vn)
                        + profile.getPhone().substring(1));
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        } else {
            mEditPhoneTest.setText(StringUtils.getStringContext(getBaseContext(), R.string.label_phone_vn)
                    + profile.getPhone().substring(1));

        }

        // Called for its side effect on mPhone. The returned result is discarded.
        checkPhone(mEditPhoneTest.getText().toString());
        String location = "";
        // The trailing ", " separator is added only when mTestDriveFull is null (as on a screen
        // made anew) or holds no user.
        if (profile.getAddress() != null && (TestDriveActivity.mTestDriveFull == null || TestDriveActivity.mTestDriveFull.getUser() == null)) {
            location = profile.getAddress() + ", ";
        } else if (profile.getAddress() != null && TestDriveActivity.mTestDriveFull.getUser() != null) {
            location = profile.getAddress();
        }

        // Only the "en" and "vi" languages write the address field. Any other locale leaves it
        // unchanged. Example with no shared user: address "A", district "D", province "P" gives
        // "A, D, P".
        String locale = App.localeManager.getLanguage();
        if (locale.equals("en")) {
            if (profile.getDistrictNameEn() != null) {
                location += profile.getDistrictNameEn() + ", ";
            }
            if (profile.getProvinceNameEn() != null) {
                location += profile.getProvinceNameEn();
            }
            mEditAddressTest.setText(convertStringObject(location));
        } else if (locale.equals("vi")) {
            if (profile.getDistrictNameVi() != null) {
                location += profile.getDistrictNameVi() + ", ";
            }

            if (profile.getProvinceNameVi() != null) {
                location += profile.getProvinceNameVi();
            }
            mEditAddressTest.setText(convertStringObject(location));
        }

        // A stored age must parse as an integer, or parseInt throws. Under 18, whether stored or
        // derived from the date of birth, leaves the age field untouched. "TRUE" only marks mAge
        // as non-empty until a watcher replaces it with the field text.
        if (profile.getAge() != null) {
            if (Integer.parseInt(profile.getAge()) >= 18) {
                mAge = "TRUE";
                mEditAgeTest.setText(profile.getAge());
            }
        } else {
            if (DateTimeUtils.getAge(profile.getDateOfBirth()) >= 18) {
                mAge = "TRUE";
                mEditAgeTest.setText(DateTimeUtils.getAge(profile.getDateOfBirth()).toString());
            }
        }

        // Inverse of the Next-click coding: "0" gives Female, "1" gives Male, any other value
        // gives Other, and a missing gender defaults to Male.
        if (profile.getGender() == null) {
            mEditGenderTest.setText(getBaseContext().getString(R.string.Male));
        } else {
            if (TextUtils.equals(profile.getGender(), "0")) {
                mEditGenderTest.setText(getBaseContext().getString(R.string.Female));
            } else if (TextUtils.equals(profile.getGender(), "1")) {
                mEditGenderTest.setText(getBaseContext().getString(R.string.Male));
            } else {
                mEditGenderTest.setText(getBaseContext().getString(R.string.Other));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both callbacks come from the same host. The cast to ISetDataTestDrive assumes
        // TestDriveActivity implements it.
        if (context instanceof TestDriveActivity) {
            mNumberStepCallBack = (TestDriveActivity) context;
            iSetDataTestDrive = (ISetDataTestDrive) context;
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onDestroyView() {
        // Cancelled before the views go away, because onSuccess and onError write into them.
        if (mProfileSubscription != null) {
            mProfileSubscription.unsubscribe();
            mProfileSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Reruns the same saved-profile or network path. The indicator is cleared again right
        // away, so a network fetch shows its progress through loadingPage instead.
        mSwipeRefreshLayout.setRefreshing(true);
        if (mUserProfile != null) {
            requestProfile(true);
        } else {
            requestProfile(false);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(String s) {
        // setText triggers the age watcher, which refreshes mAge and the Next button.
        // listPopupWindowAge is non-null here because the tap came from its list.
        mEditAgeTest.setText(s);
        if (s.isEmpty()){
            mLbErrorAge.setVisibility(View.INVISIBLE);
        }
        listPopupWindowAge.dismiss();
    }

    @Override
    public void onItemClickGender(String s) {
        mEditGenderTest.setText(s);
        listPopupWindowGender.dismiss();
    }

    /**
     * Turns null into "" so that setText never receives null from profile fields.
     */
    private String convertStringObject(String string) {
        if (string == null) return "";
        return string;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step3;
    }
}
