/*
 * Collects the name, age, gender, phone and address needed for one step of a test-drive
 * registration, prefilling them from a user profile fetched over the network or from a TestDrive
 * already held in SafetyDrivingSubmit's static field. initView binds the views, resolves which
 * TestDrive to carry forward, builds the age and gender popups and starts the profile request.
 * listener() then keeps the string mirrors mAge, mPhone, mAddress and mName in step with the
 * fields, so the next button is enabled only while all four are non-empty. Pressing next validates
 * the fields and, on success, moves the host to step 4 by replacing the container with
 * TestDriveReviewInfoFragment; otherwise it shows the per-field error labels. The popup adapters
 * report picks back through onItemClick and onItemClickGender.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit;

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
import android.widget.PopupWindow;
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
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.SafetyDrivingSubmit;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter.AgeSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class TestDriveFillInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AgeSpinnerAdapter.IProvinceSpinnerAdapter, GenderSpinnerAdapter.IDistictSpinnerAdapter {
    private ApiService apiService;
    ImageView mBtnNextStep3;
    EditText mTfUserName;
    EditText mEditAgeTest;
    EditText mEditGenderTest;
    EditText mEditPhoneTest;
    EditText mEditAddressTest;

    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Recomputed on every press of the next button: true only when all four fields are filled and
     * checkPhone accepts the phone.
     */
    private boolean mFlagNext = true;
    private UserProfile mUser;
    private TestDrive mTestDrive;

    private AgeSpinnerAdapter ageSpinnerAdapter;
    private GenderSpinnerAdapter genderAdapter;
    private ListPopupWindow listPopupWindowAge;
    private ListPopupWindow listPopupWindowGender;
    TextView mLbErrorName;
    TextView mLbErrorAge;
    TextView mLbErrorPhone;
    TextView mLbErrorAddress;
    TextView lb_validate_phone;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View loadingPage;
    private TestDrive mTestDrive2;
    private String mTypeFullAccessToken;
    private List<String> list;
    /**
     * Trimmed mirror of the phone field. checkPhone may overwrite it with a normalised ten-digit
     * form, and that value is what gets stored in mUser.
     */
    private String mPhone = "";
    private String mAddress = "";
    /**
     * Trimmed mirror of the age field. initViewProfile sets it to a non-empty marker so that
     * setCheckButtom treats the age as present.
     */
    String mAge = "";
    private boolean setAge;
    private String mName = "";
    /**
     * Kept so that a repeated request cancels the one in flight and onDestroyView can cancel it.
     */
    private Subscription mProfileSubscription;

    @Override
    public void onResume() {
        super.onResume();
        //Firebase
        FirebaseUtil.recordScreenView(getBaseContext(),
                "TestDrive_FillInfo_Screen", "Input user profile to register test drive program");
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step3;
    }

    @Override
    protected void initView(View view) {
        // Gender choices in fixed order Male, Female, Other. The same list backs the gender popup
        // adapter.
        list = new ArrayList<>();
        list.add(getBaseContext().getString(R.string.Male));
        list.add(getBaseContext().getString(R.string.Female));
        list.add(getBaseContext().getString(R.string.Other));

        mBtnNextStep3 = (ImageView) view.findViewById(R.id.btnNextStep5);
        mTfUserName = (EditText) view.findViewById(R.id.tf_username);
        mEditAgeTest = (EditText) view.findViewById(R.id.id_age_popup);
        mEditGenderTest = (EditText) view.findViewById(R.id.id_gender_test);
        mEditPhoneTest= (EditText) view.findViewById(R.id.edit_phone_test);
        mEditAddressTest = (EditText) view.findViewById(R.id.edit_address_test);
        mLbErrorName = (TextView) view.findViewById(R.id.lb_error_name);
        mLbErrorAge = (TextView) view.findViewById(R.id.lb_error_age  );
        mLbErrorPhone= (TextView) view.findViewById(R.id.lb_error_phone);
        mLbErrorAddress = (TextView) view.findViewById(R.id.lb_error_address);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
        loadingPage = view.findViewById(R.id.loadingPage);
        // Empty defaults. initComponent replaces mTestDrive when the activity or the arguments
        // hold one.
        mUser = new UserProfile();
        mTestDrive = new TestDrive();
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        // Token passed to getUserProfile in requestProfile.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        /** Check user profile from full regsitration*/
        initComponent();
        // The popups are built after initComponent and before the request, so the fields they
        // attach to are already bound.
        customSpinnerAgeNew();
        customSpinnerGender();

        // Starts the load with the overlay shown. Both callbacks write into the views bound above,
        // so this must come last.
        requestProfile();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    private void customSpinnerAgeNew() {
        List<String> list = new ArrayList<>();
        // Offers ages 18 to 70 inclusive, which is 53 entries.
        for (int i = 18; i <= 70; i++) {
            list.add(String.valueOf(i));
        }
        ageSpinnerAdapter = new AgeSpinnerAdapter(getBaseContext(), list, this);
        ageSpinnerAdapter.notifyDataSetChanged();
        mEditAgeTest.setOnClickListener(view -> {
            // Builds a fresh popup only when none is visible, so repeated taps do not stack
            // popups.
            if (listPopupWindowAge == null || !listPopupWindowAge.isShowing()) {
                listPopupWindowAge = new ListPopupWindow(view.getContext());
                listPopupWindowAge.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // When the popup closes, the age error label follows mAge, so dismissing
                        // without a choice on an empty field shows the error.
                        if (mAge.isEmpty()) {
                            mLbErrorAge.setVisibility(View.VISIBLE);
                        } else {
                            mLbErrorAge.setVisibility(View.INVISIBLE);
                        }

                    }
                });
                // Popup only takes 1/5 of the screen width, centered
                listPopupWindowAge.setWidth(getResources().getDisplayMetrics().widthPixels / 5);
                // Height is a fixed dimension, so the 53 ages scroll inside the popup. The width
                // follows the screen: on a 1080-pixel wide display it is 216 pixels.
                listPopupWindowAge.setHeight((int) getResources().getDimension(R.dimen.height_spinner_age));
                listPopupWindowAge.setDropDownGravity(Gravity.CENTER);
                listPopupWindowAge.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowAge.setBackgroundDrawable(getBaseContext().getDrawable
                        (R.drawable.border_list_popup_profile));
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
            // Hides the keyboard and drops focus from the text fields before the gender list
            // opens.
            clearFocus();
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(view.getContext());
                // Popup only takes 1/4 of the screen width, centered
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
     * Casts the base context to AppCompatActivity to hide the keyboard, so the host must be one.
     */
    public void clearFocus(){
        Utils.hideKeyboard((AppCompatActivity) getBaseContext());
        mEditAddressTest.clearFocus();
        mTfUserName.clearFocus();
        mEditAddressTest.clearFocus();
    }
    @Override
    protected void listener() {
        mBtnNextStep3.setOnClickListener(view -> {
            // Maps the displayed gender to a code: label_male gives "1", label_female gives "0",
            // and anything else, including empty, gives "2". initViewProfile reads the same codes
            // back.
            String data = mEditGenderTest.getText().toString().trim();
            if (data.equals(getString(R.string.label_male))) {
                mUser.setGender("1");
            } else if (data.equals(getString(R.string.label_female))){
                mUser.setGender("0");
            }else {
                mUser.setGender("2");
            }
            // Requires non-empty address, age, phone and name. Because && short-circuits,
            // checkPhone runs last and only when the others pass, and it may rewrite mPhone just
            // before it is stored below.
            if (!mEditAddressTest.getText().toString().isEmpty() && !mEditAgeTest.getText().toString().trim().isEmpty() && !mEditPhoneTest.getText().toString().isEmpty() && !mTfUserName.getText().toString().isEmpty() && checkPhone(mEditPhoneTest.getText().toString())) {
                mUser.setAddress(mEditAddressTest.getText().toString().trim());
                mUser.setAge(mEditAgeTest.getText().toString().trim());
                // Uses mPhone rather than the field text, so the value stored is the one
                // normalised by checkPhone.
                mUser.setPhone(mPhone);
                mUser.setName(mTfUserName.getText().toString().trim());
                mFlagNext = true;
            }else{
                mFlagNext = false;
            }
            // Without the step callback, which onAttach sets only for a SafetyDrivingSubmit host,
            // the flow never advances and only validation runs.
            if (mNumberStepCallBack != null && mFlagNext) {
                mNumberStepCallBack.setStepIndicator(4);
                Bundle args = new Bundle();
                // Key "testDrive" is the same key initComponent reads, so the next fragment can
                // pick up the object the same way.
                args.putParcelable("testDrive", mTestDrive);
                Fragment fragment2 = new TestDriveReviewInfoFragment();
                fragment2.setArguments(args);
                // getFragmentManager can return null once the fragment is detached, so the
                // transaction is skipped then.
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_test_drive, fragment2).commit();
                }
            } else {
                validateUserProfile();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so the spinner is cleared after the layout has attached.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mEditAgeTest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refreshes the mirror and re-evaluates the next button.
                mAge = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only ever shows the age error. Hiding it is left to the popup
                // dismiss listener and to validateUserProfile.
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
                // Any non-blank text hides the phone error. The number format is checked only when
                // next is pressed.
                if (s.toString().trim().isEmpty()) {
                    mLbErrorPhone.setVisibility(View.VISIBLE);
                } else {
                    mLbErrorPhone.setVisibility(View.INVISIBLE);
                }

            }
        });
        mEditAddressTest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress = s.toString().trim();
                setCheckButtom();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    mLbErrorAddress.setVisibility(View.VISIBLE);
                } else {
                    mLbErrorAddress.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Runs on both gaining and losing focus, so focusing an empty address field already shows
        // its error.
        mEditAddressTest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mAddress.isEmpty()) {
                    mLbErrorAddress.setVisibility(View.VISIBLE);
                } else {
                    mLbErrorAddress.setVisibility(View.INVISIBLE);
                }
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
                if (s.toString().trim().isEmpty()) {
                    mLbErrorName.setVisibility(View.VISIBLE);
                } else {
                    mLbErrorName.setVisibility(View.INVISIBLE);
                }

            }
        });
    }


    /**
     * Strips a leading seven-character prefix equal to label_phone_vn when the text is longer than
     * seven characters, then accepts only nine characters, or ten starting with '0'. Only length
     * and the first character are examined. Example: the prefix plus "912345678" leaves nine
     * characters, so mPhone becomes "0912345678" and the method returns true. "0912345678" passes
     * as is, and "1234567890" fails. Only the nine-character case writes mPhone.
     */
    public boolean checkPhone(String phone) {
        if (phone.length() > 7) {
            String subString = phone.substring(0, 7);
            if (TextUtils.equals(subString, getString(R.string.label_phone_vn))) {
                phone = phone.substring(7, phone.length());
            }
        }

        if (TextUtils.isEmpty(phone)){
            return false;
        } else if (phone.length() != 9 && phone.length() != 10) {
            return false;
        } else {
            if (phone.length() == 9){
                mPhone = "0" + phone;
                return true;
            }
            if (phone.charAt(0) != '0'){
                return false;
            }
        }
        return true;
    }

    /**
     * The button state depends only on the mirrors being non-empty. The phone format is not
     * considered here.
     */
    private void setCheckButtom(){
        if (mAge.isEmpty() || mPhone.isEmpty() || mAddress.isEmpty() || mName.isEmpty()) {
            setDisableButton();
        }else {
            setActiveButton();
        }
    }

    /**
     * Sets each error label from the current field text. The phone label is decided twice, and the
     * second check wins: an empty phone fails checkPhone, so its label shows the errPhoneIncorrect
     * text.
     */
    public void validateUserProfile(){
        if(mEditAddressTest.getText().toString().isEmpty() ){
            mLbErrorAddress.setVisibility(View.VISIBLE);
        }else {
            mLbErrorAddress.setVisibility(View.INVISIBLE);
        }
        if(mEditAgeTest.getText().toString().trim().isEmpty() ){
            mLbErrorAge.setVisibility(View.VISIBLE);
        }else {
            mLbErrorAge.setVisibility(View.INVISIBLE);
        }

        if(mEditPhoneTest.getText().toString().isEmpty() ){
            mLbErrorPhone.setVisibility(View.VISIBLE);
        }else {
            mLbErrorPhone.setVisibility(View.INVISIBLE);
        }
        if(mTfUserName.getText().toString().isEmpty() ){
            mLbErrorName.setVisibility(View.VISIBLE);
        }else {
            mLbErrorName.setVisibility(View.INVISIBLE);
        }
        if(checkPhone(mEditPhoneTest.getText().toString())){
            mLbErrorPhone.setVisibility(View.INVISIBLE);
        }else {
            mLbErrorPhone.setText(R.string.errPhoneIncorrect);
            mLbErrorPhone.setVisibility(View.VISIBLE);
        }

    }
    /**
     * If the activity's static mTestDriveFull carries a user, that object is reused and only its
     * product and dealer are taken from the arguments. Otherwise the argument object replaces
     * mTestDrive. With no arguments, the empty TestDrive from initView remains.
     */
    public void initComponent(){
        if(SafetyDrivingSubmit.mTestDriveFull != null && SafetyDrivingSubmit.mTestDriveFull.getUser()!= null){
            // mTestDrive now refers to the shared static object, so the setters below change the
            // activity's copy too.
            mTestDrive = SafetyDrivingSubmit.mTestDriveFull;
            if(getArguments() != null){
                    // From API 33 the typed getParcelable overload is used. Older releases use the
                    // untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mTestDrive2 = getArguments().getParcelable("testDrive", TestDrive.class);
                    } else {
                        mTestDrive2 = getArguments().getParcelable("testDrive");
                    }
                mTestDrive.setProduct(mTestDrive2.getProduct());
                mTestDrive.setDealer(mTestDrive2.getDealer());
                if(mTestDrive2.getDealer() != null){
                    mTestDrive.setDealer(mTestDrive2.getDealer());
                }
            }
        }else{
            if(getArguments() != null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mTestDrive = getArguments().getParcelable("testDrive", TestDrive.class);
                } else {
                    mTestDrive = getArguments().getParcelable("testDrive");
                }
            }
        }
    }
    /**
     * The disabled and enabled states are told apart by the drawable as well as the enabled flag.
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
     * Cancels any earlier request before subscribing, so only the latest response fills the form.
     */
    private void requestProfile() {
        loadingPage.setVisibility(View.VISIBLE);

        if (mProfileSubscription != null) {
            mProfileSubscription.unsubscribe();
        }
        // Network work runs on the io scheduler, and results arrive on the main thread so the
        // callbacks can touch views.
        mProfileSubscription = apiService.getUserProfile(true, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse response) {
                        // A user already held in mTestDriveFull takes precedence over the fetched
                        // profile. If neither is present, the form is left as it is.
                        if(SafetyDrivingSubmit.mTestDriveFull != null && SafetyDrivingSubmit.mTestDriveFull.getUser()!=null) {
                            initViewProfile(SafetyDrivingSubmit.mTestDriveFull.getUser(), false);
                        }else if (response.getUserProfile() != null){
                            initViewProfile(response.getUserProfile(), false);
                        }
                        loadingPage.setVisibility(View.INVISIBLE);
                    }
                    @Override
                    public void onError(Throwable error) {
                        // Clears the dialog and the overlay and shows the request error. The form
                        // keeps whatever it held.
                        hideProgressDialog();
                        showPopupRequestError(error);
                        loadingPage.setVisibility(View.INVISIBLE);
                    }
                });
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }
    /**
     * Fills the form from a profile. With typeAcount true, a failure while building the phone is
     * logged and skipped. Both callers here pass false.
     */
    public void initViewProfile(UserProfile user, boolean typeAcount) {
        mTfUserName.setText(convertStringObject(user.getName()));
        if(typeAcount ){
            try {
                // Drops the first character of the stored phone and prepends label_phone_vn.
                // Example: "0912345678" becomes the label plus "912345678", and checkPhone below
                // turns that back into mPhone "0912345678".
                mEditPhoneTest.setText(getString(R.string.label_phone_vn) + user.getPhone().substring(1));
            }catch (Exception exception){
                LogUtils.e(exception.getMessage());
            }
        }else {
            mEditPhoneTest.setText(getString(R.string.label_phone_vn)+ user.getPhone().substring(1));
        }

        // Called only for its side effect on mPhone. Its result is ignored.
        checkPhone(mEditPhoneTest.getText().toString());
        String adddres = "";
        /** Case City || Province */
        /** --------Start-------- */
        if(user.getAddress() != null && (SafetyDrivingSubmit.mTestDriveFull == null || SafetyDrivingSubmit.mTestDriveFull.getUser()==null)) {
            adddres += user.getAddress() +", " ;
        }else if(user.getAddress() != null && SafetyDrivingSubmit.mTestDriveFull.getUser()!=null){
            adddres += user.getAddress();
        }
        // Only "en" and "vi" fill the address field. Any other language leaves the field
        // unchanged.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            if(user.getDistrictNameEn() !=null)
                adddres +=  user.getDistrictNameEn() + ", " ;
            if(user.getProvinceNameEn()!= null)
                adddres +=  user.getProvinceNameEn() ;
            mEditAddressTest.setText(convertStringObject(adddres));
        } else if (language.equals("vi")) {
            if(user.getDistrictNameVi() !=null)
                adddres +=  user.getDistrictNameVi() + ", " ;
            if(user.getProvinceNameVi()!= null)
                adddres +=  user.getProvinceNameVi() ;
            mEditAddressTest.setText(convertStringObject(adddres));
        }
        /** --------ENd-------- */

        /** Case Age */
        /** --------Start-------- */
        if(user.getAge() !=null) {
            // parseInt throws on non-numeric text. An age under 18 leaves the field and mAge
            // untouched, so the age stays missing.
            if(Integer.parseInt(user.getAge())>=18){
                mAge = "TRUE";
                mEditAgeTest.setText(user.getAge());
            }
        }else{
            // Without a stored age, the age is derived from the date of birth, with the same
            // minimum of 18.
            if(DateTimeUtils.getAge(user.getDateOfBirth())>= 18){
                mAge = "TRUE";
                mEditAgeTest.setText(DateTimeUtils.getAge(user.getDateOfBirth()).toString());
            }
        }
        /** --------ENd-------- */

        /** Case Gender */
        /** --------Start-------- */
        if (user.getGender() == null) {
            mEditGenderTest.setText(getBaseContext().getString(R.string.Male));
        } else {
            if (TextUtils.equals(user.getGender(),"0")) {
                mEditGenderTest.setText(getBaseContext().getString(R.string.Female));
            }else if(TextUtils.equals(user.getGender(),"1")){
                mEditGenderTest.setText(getBaseContext().getString(R.string.Male));
            }else{
                mEditGenderTest.setText(getBaseContext().getString(R.string.Other));
            }
        }
        /** --------ENd-------- */
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SafetyDrivingSubmit) {
            mNumberStepCallBack = (SafetyDrivingSubmit) context;
            iSetDataTestDrive = (ISetDataTestDrive) context;
        }
    }

    private ISetDataTestDrive iSetDataTestDrive;
    @Override
    public void onDestroyView() {
        // Cancelling here keeps a late response from touching views that are being destroyed.
        if (mProfileSubscription != null) {
            mProfileSubscription.unsubscribe();
            mProfileSubscription = null;
        }
        super.onDestroyView();
    }
    @Override
    public void onRefresh() {
        // The request is asynchronous, so the spinner is cleared right away. The loading overlay
        // is what shows progress.
        mSwipeRefreshLayout.setRefreshing(true);
        requestProfile();
        mSwipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void onItemClick(String item) {
        mEditAgeTest.setText(item);
        if (item.isEmpty()) {
            mLbErrorAge.setVisibility(View.INVISIBLE);
        }
        listPopupWindowAge.dismiss();
    }
    @Override
    public void onItemClickGender(String item) {
        mEditGenderTest.setText(item);
        listPopupWindowGender.dismiss();
    }
    /**
     * Turns a null profile value into an empty string so setText never receives null.
     */
    private String convertStringObject(String string) {
        return string == null ? "" : string;
    }
}
