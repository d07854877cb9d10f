/*
 * Runs the forgot-password screen. The user picks phone-only or phone-plus-email recovery, enters
 * a number and, in email mode, an address, then asks for a one-time code. The two mode radio
 * buttons set isPhone and isEmail and show or hide the email field. Text watchers on both fields
 * keep Next enabled only when the current mode's fields have text. Pressing Next disables the
 * button, waits TIME_DELAY, normalises and checks the number, then calls apiNumber or
 * requestOtpByEmail. Their main-thread Rx callbacks pick a verification or error screen from the
 * server's answer, and each validation failure and each callback turns the button back on.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.ForgotPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.ForgotPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.IForgotPassword;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.VerifyOTPForgotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.VerifyOtpByEmailForgotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.ObjectSendOtpEmail;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOPTForgotPassAccountNotActiveActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpErrorActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Besides being the screen, the activity is the IForgotPassword view handed to ForgotPresenterImpl
 * and the click listener for the delete-number button.
 */
public class ForgotPasswordActivity extends BaseActivity implements IForgotPassword, View.OnClickListener {
    // constant
    private static final long TIME_DELAY = 600;
    // /////////////////////////
    // var
    // /////////////////////////
    RadioGroup radioGroup;
    ImageButton btnDeletePhone;
    EditText edtPhone;
    TextView btnNext;
    /**
     * Last text of the phone field, cached by the phone watcher so the email watcher can test both
     * fields; onCreate sets it to empty before any watcher runs.
     */
    String phone;
    Boolean isPhone;
    Boolean isEmail;
    // /////////////////////////
    View viewEmail;
    TextView txtErrorPhoneForgot;
    @BindView(R.id.radioButton_phone)
    RadioButton radioButtonPhone;
    @BindView(R.id.radioButton_email)
    RadioButton radioButtonEmail;
    @BindView(R.id.edt_email_forgot)
    EditText editTextEmail;
    @BindView(R.id.txtEmailForgot)
    TextView txtErrorEmail;
    /**
     * Read once from PrefUtils in onCreate, sent as the first argument of sendOtpByEmail and
     * forwarded to the next screen as "token".
     */
    String mTypeFullAccessToken;
    private ForgotPresenter presenter;
    /**
     * 1 for SMS and 2 for a phone call, set by the radio group listener; the default matches the
     * SMS option. It is sent with forgotPassword and passed to the not-active verification screen.
     */
    private int messageType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must run before the listeners below are attached, because it fills the four @BindView
        // fields they read.
        ButterKnife.bind(this);
        // initView must come before setListener, since the delete button has to be found before
        // its click listener is set.
        initView();
        setListener();
        presenter = new ForgotPresenterImpl(this);
        setTitleHeader(getString(R.string.lb_forgot_pass_title));
        phone = "";
        btnNext = findViewById(R.id.btn_next);
        edtPhone = findViewById(R.id.edt_phone_number);
        viewEmail = findViewById(R.id.viewEmail);
        txtErrorPhoneForgot = findViewById(R.id.txtErrorPhoneForgot);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

        setEnableButton(false);

        edtPhone.requestFocus();
        presenter.validateEmpty(edtPhone);
        // The initial mode comes from the layout's checked state, but the email field starts
        // disabled and hidden either way.
        isPhone = radioButtonPhone.isChecked();
        isEmail = radioButtonEmail.isChecked();
        editTextEmail.setBackground(getDrawable(R.drawable.shape_text_input_gray));
        editTextEmail.setEnabled(false);
        viewEmail.setVisibility(View.GONE);

        radioGroup = findViewById(R.id.btn_group);
        // Picks the OTP delivery channel; any other id leaves messageType unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.otp_option_sms:
                    messageType = 1;
                    break;
                case R.id.otp_option_phone_call:
                    messageType = 2;
                    break;
                default:
            }
        });


        // Entering phone mode enables Next only if the phone field has text, and clears and hides
        // the email field and its error. Leaving phone mode only reveals the email field; the
        // email listener handles the button.
        radioButtonPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {

            isPhone = isChecked;
            if (isChecked) {
                if (!edtPhone.getText().toString().isEmpty()) {
                    setEnableButton(true);
                } else {
                    setEnableButton(false);
                }
                txtErrorEmail.setText("");
                editTextEmail.setText("");
                editTextEmail.setBackground(getDrawable(R.drawable.shape_text_input_gray));
                editTextEmail.setEnabled(false);
                editTextEmail.setVisibility(View.GONE);
                viewEmail.setVisibility(View.GONE);


            } else {
                editTextEmail.setBackground(getDrawable(R.drawable.shape_text_input));
                editTextEmail.setEnabled(true);
                editTextEmail.setVisibility(View.VISIBLE);

                viewEmail.setVisibility(View.VISIBLE);

            }
        });
        // Entering email mode always disables Next until the email watcher sees text in both
        // fields. Leaving it hides the email field and re-checks the phone field alone.
        radioButtonEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isEmail = isChecked;
            if (isChecked) {
                setEnableButton(false);
                editTextEmail.setBackground(getDrawable(R.drawable.shape_text_input));
                editTextEmail.setEnabled(true);
                editTextEmail.setVisibility(View.VISIBLE);
                viewEmail.setVisibility(View.VISIBLE);


            } else {
                editTextEmail.setBackground(getDrawable(R.drawable.shape_text_input_gray));
                editTextEmail.setEnabled(false);
                editTextEmail.setVisibility(View.GONE);
                viewEmail.setVisibility(View.GONE);

                if (!edtPhone.getText().toString().isEmpty()) {
                    setEnableButton(true);
                } else {
                    setEnableButton(false);
                }
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the cached phone first, because the email watcher relies on it. In
                // phone mode any text enables Next; in email mode both fields must have text.
                phone = edtPhone.getText().toString();
                if (isPhone) {
                    if (phone.isEmpty()) {
                        setEnableButton(false);
                    } else {
                        setEnableButton(true);
                    }
                }
                if (isEmail) {
                    // Uses s, the new phone text, together with the email field's current text.
                    if (!editTextEmail.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                        setEnableButton(true);
                    } else {
                        setEnableButton(false);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isEmail) {
                    // Reads the cached phone value rather than edtPhone, so it depends on the
                    // phone watcher having run for the latest edit.
                    if (!phone.isEmpty() && !s.toString().isEmpty()) {
                        setEnableButton(true);
                    } else {
                        setEnableButton(false);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Disabled at once so repeat taps cannot queue more delayed runs. Each failure
                // branch below, or the API callbacks, turn it back on.
                btnNext.setClickable(false);
                btnNext.setEnabled(false);

                // The Handler is built on the UI thread, so the validation below runs there after
                // TIME_DELAY and may touch views.
                new Handler().postDelayed(() -> {
                    String phoneInput = edtPhone.getText().toString();

                    if (isPhone) { //radioButtonPhone
                        // Only the emptiness test trims the text; the length and first-digit
                        // checks below use it untrimmed.
                        if (TextUtils.equals(edtPhone.getText().toString().trim(), "")) {
                            btnNext.setClickable(true);
                            btnNext.setEnabled(true);
                            txtErrorPhoneForgot.setText(getString(R.string.errPhoneEmpty));
                        } else {
                            // Only 9 digits without a leading zero or 10 digits with one are
                            // accepted. For example, "912345678" becomes "0912345678",
                            // "0912345678" passes as is, and "012345678" is rejected.
                            if ((phoneInput.length() != 9) && (phoneInput.length() != 10)) {
                                btnNext.setClickable(true);
                                btnNext.setEnabled(true);
                                txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                            } else {
                                if (phoneInput.length() == 9) {
                                    if (phoneInput.charAt(0) == '0') {
                                        btnNext.setClickable(true);
                                        btnNext.setEnabled(true);
                                        txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                        txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                                    } else {
                                        // The zero-prefixed number is sent; the button stays
                                        // disabled until apiNumber's callback re-enables it.
                                        String phoneCall = "0" + phoneInput;
                                        apiNumber(phoneCall);
                                        txtErrorPhoneForgot.setText("");

                                    }

                                } else {
                                    //10 so
                                    if (phoneInput.charAt(0) != '0') {
                                        btnNext.setClickable(true);
                                        btnNext.setEnabled(true);
                                        txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                        txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                                    } else {
                                        // A 10-digit number that already starts with 0 is sent
                                        // unchanged.
                                        apiNumber(phoneInput);

                                    }
                                }
                            }
                        }
                    } else if (isEmail) { // radioButtonEmail
                        // count gets one point for a valid phone and one for a valid email, and
                        // the request is made only when it reaches 2.
                        int count = 0;
                        if (TextUtils.equals(edtPhone.getText().toString().trim(), "")) {
                            btnNext.setClickable(true);
                            btnNext.setEnabled(true);
                            txtErrorPhoneForgot.setText(getString(R.string.errPhoneEmpty));
                        } else {
                            if ((phoneInput.length() != 9) && (phoneInput.length() != 10)) {
                                btnNext.setClickable(true);
                                btnNext.setEnabled(true);
                                txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                            } else {
                                // Same number rules as phone mode, but the button is re-enabled
                                // before any request. The normalised number is kept in phoneInput
                                // instead of being sent at once.
                                if (phoneInput.length() == 9) {
                                    btnNext.setClickable(true);
                                    btnNext.setEnabled(true);
                                    if (phoneInput.charAt(0) == '0') {
                                        txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                        txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                                    } else {
                                        phoneInput = "0" + phoneInput;
                                        count++;
                                        txtErrorPhoneForgot.setText("");
                                    }

                                } else {
                                    //10 so
                                    btnNext.setClickable(true);
                                    btnNext.setEnabled(true);
                                    if (phoneInput.charAt(0) != '0') {
                                        txtErrorPhoneForgot.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.red));
                                        txtErrorPhoneForgot.setText(getString(R.string.errPhoneIncorrect));
                                    } else {
                                        count++;
                                        txtErrorPhoneForgot.setText("");

                                    }
                                }
                            }
                        }
                        // The email is checked even when the phone failed, so both errors can show
                        // together. An invalid email ends the run here.
                        if (isValid(editTextEmail.getText().toString())) {
                            count++;
                            btnNext.setClickable(true);
                            btnNext.setEnabled(true);
                            txtErrorEmail.setText("");
                        } else {
                            btnNext.setClickable(true);
                            btnNext.setEnabled(true);
                            txtErrorEmail.setText(R.string.wrong_email_forgot);
                            return;
                        }
                        // A count of 2 means both checks passed; phoneInput then holds the
                        // 10-digit form with its leading zero.
                        if (count == 2) {
                            txtErrorEmail.setText("");
                            txtErrorPhoneForgot.setText("");
                            requestOtpByEmail(phoneInput, editTextEmail.getText().toString());
                        }
                    }

                }, TIME_DELAY);

            }
        });

    }

    private void initView() {
        btnDeletePhone = findViewById(R.id.btn_delete_phonenumber);
    }

    private void setListener() {
        btnDeletePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The delete button is the only view registered with this listener.
        if (v.getId() == R.id.btn_delete_phonenumber)
            onClickDeletePhoneNumber();
    }

    private void onClickDeletePhoneNumber() {
        // Clearing the text fires the phone watcher, which disables Next in either mode because
        // the field is now empty.
        edtPhone.setText("");
    }

    /**
     * A null value is invalid. Otherwise the trimmed text is passed to Utils.isEmailValid.
     */
    private boolean isValid(String editTextValue) {
        if (editTextValue == null)
            return false;
        return Utils.isEmailValid(editTextValue.trim());

    }

    // call api send otp sms or call phone
    public synchronized void apiNumber(final String phone) {

        // Sends the number, messageType and device UUID to forgotPassword. synchronized only
        // guards this setup, because the network call itself runs asynchronously.
        showProgressBar();

        ApiService apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // The UUID comes from the DeviceInfor object saved under "device_infor" and is sent as the
        // third argument.
        String deviceInfoJson = SharedPrefs.getInstance().get("device_infor", DeviceInfor.class).getUuid();
        // The request runs on the IO scheduler and the callbacks on the main thread, so they can
        // update views and start activities.
        apiService.forgotPassword(phone, messageType, deviceInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseOTPObject>() {
                    @Override
                    public void onSuccess(ResponseOTPObject value) {
                        txtErrorPhoneForgot.setText("");
                        // The server answers with a status string in data. Any value other than
                        // the three codes tested below is treated as the code having been sent.
                        String response = value.getData();
                        if (TextUtils.equals(response, "IS_NOT_EXISTS")) {
                            txtErrorPhoneForgot.setText(getString(R.string.msg_wrong_login_phone_system));
                        } else if (TextUtils.equals(response, "IS_NOT_ACTIVE")) {
                            // For an inactive account a dialog opens. Its OK button starts the
                            // activation verification screen with the phone and messageType and
                            // closes this screen; cancel does nothing.
                            DialogUtils.showDialogConfirmInfo(ForgotPasswordActivity.this, R.layout.dialog_forgot_password_active_account, 0.9f, 0.3f, new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOPTForgotPassAccountNotActiveActivity.class);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("messageType", messageType);
                                    startActivity(intent);
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (TextUtils.equals(response, "OTP_SENT_MAX_TIMES")) {
                            // Too many codes sent: show the error screen with Title 1 and close
                            // this one.
                            Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOtpErrorActivity.class);
                            intent.putExtra("Title", 1);
                            startActivity(intent);
                            finish();
                        } else {
                            txtErrorPhoneForgot.setText("");
                            Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOTPForgotActivity.class);
                            // Passes the normalised number that was sent, not the raw field text.
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        }
                        // Reached after every success branch, including those that finish the
                        // activity or show the dialog.
                        hideProgressBar();
                        btnNext.setClickable(true);
                        btnNext.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        btnNext.setClickable(true);
                        btnNext.setEnabled(true);
                        hideProgressBar();
                        // After a failed request the form is usable again, with the progress
                        // dialog gone.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Requests a code by email with the stored token, the normalised phone and the email, using
     * the same threading as apiNumber.
     */
    public void requestOtpByEmail(String phone, String email) {
        showProgressBar();

        ApiService apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        apiService.sendOtpByEmail(mTypeFullAccessToken, phone, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectSendOtpEmail>() {
                    @Override
                    public void onSuccess(ObjectSendOtpEmail value) {
                        hideProgressBar();

                        // When success is null, nothing is shown and nothing opens; only the
                        // button is re-enabled below.
                        if (value.getSuccess() != null) {
                            if (value.getSuccess()) {
                                //intent Toi man Verify OTP của email
                                Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOtpByEmailForgotActivity.class);
                                // The next screen gets the raw field text, which may lack the
                                // leading zero added to the number that was sent.
                                intent.putExtra("phone", edtPhone.getText().toString());
                                intent.putExtra("email", editTextEmail.getText().toString());
                                intent.putExtra("token", mTypeFullAccessToken);
                                startActivity(intent);
                            } else {
                                // On failure, data picks the outcome. MAIL_NOT_MATCH shows an
                                // error under the email field, OTP_SENT_MAX_TIMES opens the error
                                // screen and finishes, and anything else opens the ordinary OTP
                                // screen with the same extras.
                                if ("MAIL_NOT_MATCH".equals(value.getData())) {
                                    txtErrorEmail.setText(getString(R.string.lb_account_is_not_match_account));
                                } else if ("OTP_SENT_MAX_TIMES".equals(value.getData())) {
                                    Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOtpErrorActivity.class);
                                    intent.putExtra("Title", 1);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    /*mn OTP thường.*/
                                    Intent intent = new Intent(ForgotPasswordActivity.this, VerifyOTPForgotActivity.class);
                                    intent.putExtra("phone", edtPhone.getText().toString());
                                    intent.putExtra("email", editTextEmail.getText().toString());
                                    intent.putExtra("token", mTypeFullAccessToken);
                                    startActivity(intent);
                                }
                            }
                        }
                        btnNext.setClickable(true);
                        btnNext.setEnabled(true);

                    }

                    @Override
                    public void onError(Throwable error) {
                        btnNext.setClickable(true);
                        btnNext.setEnabled(true);
                        hideProgressBar();
                        showPopupRequestError(error);

                    }
                });
    }

    /**
     * Changes the enabled state and the background together; clickable is left alone and is
     * managed by the Next handler.
     */
    public void setEnableButton(boolean isEnable) {
        btnNext.setEnabled(isEnable);
        if (isEnable) {
            btnNext.setBackground(getDrawable(R.drawable.selector_red_button));
        } else {
            btnNext.setBackground(getDrawable(R.drawable.btn_signup_disable));
        }
    }

    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void setVisibilityPhoneNumber(boolean isCheck) {
        // GONE removes the delete button from the layout entirely.
        this.btnDeletePhone.setVisibility(isCheck ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImagePhoneNumberDeleteFocus(boolean hasFocus) {
        // The delete button shows only when the field is focused and not empty. INVISIBLE keeps
        // its space in the layout, unlike GONE in the method above.
        if (hasFocus && !TextUtils.isEmpty(String.valueOf(this.edtPhone.getText()))) {
            btnDeletePhone.setVisibility(View.VISIBLE);
        } else {
            btnDeletePhone.setVisibility(View.INVISIBLE);
        }
    }
}
