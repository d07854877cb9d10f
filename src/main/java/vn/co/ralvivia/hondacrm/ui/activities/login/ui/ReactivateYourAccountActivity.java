/*
 * Shows a reactivating customer's stored details and lets them either confirm those details or go
 * and edit them. onCreate reads a CheckPhone record from the launch extras, fills the bound text
 * views through setupUserInfor, and sets the slider to a completeness score from
 * countValidFieldInfo. The record held in mCheckPhone is shared by all three paths: the edit row
 * forwards it to ReactivateYourAccountEditActivity, while the next button sends it to the server
 * through requestUpdateProfile and, on success, opens MainActivity. Fields marked @BindView are
 * assigned by ReactivateYourAccountActivity_ViewBinding, while the slider and the edit row are
 * looked up directly in onCreate.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.checkphonereactive.CheckPhone;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ReactivateYourAccountActivity extends BaseActivity {
    private Slider slider;

    /**
     * Customer record taken from the "mCheckPhone" extra; read by the next button and the slider
     * score, and set to null once the edit screen has been started.
     */
    private CheckPhone mCheckPhone;
    private ApiService apiService;
    /**
     * Access token read once from preferences in onCreate and passed as the first argument of
     * every updateProfile call from this screen.
     */
    private String mTypeFullAccessToken;

    @BindView(R.id.profile_image)
    ImageView mProfileImage;

    @BindView(R.id.txtBirthdate)
    TextView mTxtBirthdate;

    @BindView(R.id.txtEmailUser)
    TextView mTxtEmailUser;

    @BindView(R.id.txtfill_Update)
    TextView mTxtFillUpdate;

    @BindView(R.id.txtLoyalti)
    TextView mTxtLoyalti;

    @BindView(R.id.txtAddress)
    TextView mTxtAddress;

    @BindView(R.id.txtfill_Gender)
    TextView mTxtFillGender;

    @BindView(R.id.tf_profile_username)
    TextView mTfProfileUsername;

    @BindView(R.id.tf_phone_number)
    TextView mTfPhoneNumber;

    @BindView(R.id.txtLoyalti_show)
    TextView mTxtLoyaltiShow;

    @BindView(R.id.tf_hi_user)
    TextView mTfHiUser;

    @BindView(R.id.txtDistrict)
    TextView mTxtDistrict;

    @BindView(R.id.txtCity)
    TextView mTxtCity;

    @BindView(R.id.btn_next_edit_infor)
    TextView mBtnNextInfor;


    private View viewEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reativate_your_acount);
        setTitleHeader(getString(R.string.title_reactivate));
        viewEdit = findViewById(R.id.llEditProfile);
        slider = findViewById(R.id.slider);
        // Shows the raw float followed by a percent sign, so a value of 70 appears as "70.0%".
        slider.setLabelFormatter(new LabelFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // From Android 13 (TIRAMISU) the typed getParcelable overload is used; older releases
            // fall back to the untyped one, which returns the same record.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mCheckPhone = bundle.getParcelable("mCheckPhone", CheckPhone.class);
            } else {
                mCheckPhone = bundle.getParcelable("mCheckPhone");
            }
            setupUserInfor(mCheckPhone);
        } else {
            mTfHiUser.setText(getString(R.string.label_hello));
        }
        viewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReactivateYourAccountActivity.this, ReactivateYourAccountEditActivity.class);
                // The record is attached before the field is cleared below, so the edit screen
                // still receives it under the "UserProfile" key.
                i.putExtra("UserProfile", mCheckPhone);
                startActivity(i);
                mCheckPhone = null;
                finish();
            }
        });

        mBtnNextInfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUpdateProfile(mCheckPhone);
            }
        });

        // countValidFieldInfo calls every getter on the record, so the record must be present by
        // the time this line runs.
        slider.setValue(countValidFieldInfo(mCheckPhone));
    }

    /**
     * Turns each non-null text field of the record into a text/plain request body; a null field is
     * passed as a null body rather than an empty one. Gender is always sent as an int, falling
     * back to 2.
     */
    public void requestUpdateProfile(CheckPhone body) {
        RequestBody customerName = null;
        if (body.getCustomerName() != null) {
            customerName = RequestBody.create(MediaType.parse("text/plain"), body.getCustomerName());
        }
        RequestBody address = null;
        if (body.getAddress() != null) {
            address = RequestBody.create(MediaType.parse("text/plain"), body.getAddress());
        }
        RequestBody job = null;
        if (body.getJob() != null) {
            job = RequestBody.create(MediaType.parse("text/plain"), body.getJob());
        }
        RequestBody idNumber = null;
        if (body.getIdNumber() != null) {
            idNumber = RequestBody.create(MediaType.parse("text/plain"), body.getIdNumber());
        }
        RequestBody email = null;
        if (body.getEmail() != null) {
            email = RequestBody.create(MediaType.parse("text/plain"), body.getEmail());
        }
        // 0 = female, 1 = male, 2 = other
        int gender = 2;
        // The record's gender codes "0" and "1" are kept. Anything else, including null (which
        // String.valueOf turns into "null"), maps to 2.
        if (TextUtils.equals(String.valueOf(body.getGender()), "0")) {
            gender = 0;
        } else if (TextUtils.equals(String.valueOf(body.getGender()), "1")) {
            gender = 1;
        }
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it so they may touch views and start activities.
        apiService.updateProfile(mTypeFullAccessToken, null, customerName, address, gender, null, job, idNumber, email, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse response) {
                        // The local copy is refreshed only when the response carries a profile,
                        // but MainActivity opens in either case and this screen closes.
                        UserProfile userProfile = response.getUserProfile();
                        if (userProfile != null)
                            Utils.saveUserProfileLocal(userProfile);
                        Intent i = new Intent(ReactivateYourAccountActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The screen is not finished on failure, so the user can press next again
                        // with the same record.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Fills the bound views from the record. A text field whose value is null leaves its view
     * unchanged rather than cleared; only gender is blanked when it is null or empty.
     */
    public void setupUserInfor(CheckPhone checkPhone) {
        String language = App.localeManager.getLanguage();
        if (checkPhone.getEmail() != null)
            mTxtEmailUser.setText(convertStringObject(checkPhone.getEmail()));

        if (checkPhone.getDateOfBirth() != null && !checkPhone.getDateOfBirth().isEmpty())
            mTxtBirthdate.setText(convertStringObject(DateTimeUtils.convertToDisplay(checkPhone.getDateOfBirth())));

        if (checkPhone.getJob() != null)
            mTxtFillUpdate.setText(convertStringObject(checkPhone.getJob()));

        // The ID number is split so everything but the last three characters goes into mTxtLoyalti
        // and the last three into mTxtLoyaltiShow; "123456789" becomes "123456" and "789".
        if (checkPhone.getIdNumber() != null && !checkPhone.getIdNumber().isEmpty()) {
            try {
                mTxtLoyalti.setText(convertStringObject(checkPhone.getIdNumber().substring(0, checkPhone.getIdNumber().length() - 3)));
                mTxtLoyaltiShow.setText(convertStringObject(checkPhone.getIdNumber().substring(checkPhone.getIdNumber().length() - 3, checkPhone.getIdNumber().length())));
            } catch (Exception ex) {
                LogUtils.e(ex.getMessage());
                mTxtLoyalti.setText(convertStringObject(checkPhone.getIdNumber()));
            }
        }

        if (checkPhone.getAddress() != null)
            mTxtAddress.setText(convertStringObject(checkPhone.getAddress()));

        // Code "0" shows Female, "1" shows Male, and any other non-empty code shows Other.
        if (checkPhone.getGender() != null && !checkPhone.getGender().isEmpty()) {

            if (TextUtils.equals(checkPhone.getGender(), "0")) {
                mTxtFillGender.setText(getString(R.string.Female));
            } else if (TextUtils.equals(String.valueOf(checkPhone.getGender()), "1")) {
                mTxtFillGender.setText(getString(R.string.Male));
            } else {
                mTxtFillGender.setText(getString(R.string.Other));
            }

        } else {
            mTxtFillGender.setText("");
        }
        if (checkPhone.getCustomerName() != null)
            mTfProfileUsername.setText(convertStringObject(checkPhone.getCustomerName()));

        // The first character of the stored number is dropped and the country prefix added, so
        // "0912345678" is shown as "+ (84) 912345678".
        if (checkPhone.getPhone() != null)
            mTfPhoneNumber.setText("+ (84) " + checkPhone.getPhone().substring(1, checkPhone.getPhone().length()));

        // The name is appended directly to the greeting string; no separator is added here.
        if (checkPhone.getCustomerName() != null && !checkPhone.getCustomerName().isEmpty())
            mTfHiUser.setText(getString(R.string.label_hello) + checkPhone.getCustomerName());
        else
            mTfHiUser.setText(getString(R.string.label_hello));

        // Both language variants must be present; for any language other than "en" or "vi", the
        // district and city views keep their previous text.
        if (checkPhone.getDistrictNameVi() != null && checkPhone.getDistrictNameEn() != null) {
            if (language.equals("en"))
                mTxtDistrict.setText(checkPhone.getDistrictNameEn());
            else if (language.equals("vi"))
                mTxtDistrict.setText(checkPhone.getDistrictNameVi());
        }

        if (checkPhone.getProvinceNameEn() != null && checkPhone.getProvinceNameVi() != null) {
            if (language.equals("en"))
                mTxtCity.setText(checkPhone.getProvinceNameEn());
            else if (language.equals("vi"))
                mTxtCity.setText(checkPhone.getProvinceNameVi());
        }
    }

    /**
     * Scores how complete the record is: each of the ten checked fields that is present adds 10,
     * so the result runs from 0 to 100. A record with only name, phone and email scores 30.
     */
    public int countValidFieldInfo(CheckPhone mCheckPhone) {
        int count = 0;
        if (!TextUtils.isEmpty(mCheckPhone.getEmail())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getDateOfBirth())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getJob())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getIdNumber())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getAddress())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getGender())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getCustomerName())) {
            count++;
        }
        if (!TextUtils.isEmpty(mCheckPhone.getPhone())) {
            count++;
        }
        // The IDs are boxed, so null is checked first; an ID of 0 still counts and only negative
        // IDs are skipped.
        if (mCheckPhone.getProvinceId() != null && mCheckPhone.getProvinceId() >= 0) {
            count++;
        }
        if (mCheckPhone.getDistrictId() != null && mCheckPhone.getDistrictId() >= 0) {
            count++;
        }
        return count * 10;
    }

    /**
     * Maps null to an empty string so that setText never receives null through this helper.
     */
    private String convertStringObject(String s) {
        if (null == s)
            return "";
        return s;
    }
}
