/*
 * Binds the sign-up form with ButterKnife, leaves field watching and validation to
 * RegisterPresenter, and reacts through the RegisterViewImpl callbacks. Once the presenter reports
 * success, the phone is normalized to start with 0, and a dialog offers the two delivery modes.
 * sendOtp then requests the code with the returned token and routes the answer either to the OTP
 * entry screen or to the max-times error screen, and this screen closes. Each password change also
 * redraws the four rule marks.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpErrorActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.PolicyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.TermsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.register.presenter.RegisterPresentImpl;
import vn.co.ralvivia.hondacrm.ui.activities.register.presenter.RegisterPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.register.presenter.RegisterViewImpl;
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * Sign-up with phone + password and the terms box. Once the account is made, the user picks SMS
 * or call for the OTP, which VerifyOtpActivity checks.
 */
public class RegisterActivity extends BaseActivity implements RegisterViewImpl {
    @BindView(R.id.edt_Phone_Number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_PassWord)
    EditText edtPassWord;
    @BindView(R.id.tvAccess)
    TextView tvAccess;
    @BindView(R.id.activity_register_note_permission)
    TextView activityRegisterNotePermission;
    @BindView(R.id.tv_Password)
    TextView tvPassword;
    @BindView(R.id.txtErrorPhone)
    TextView txtErrorPhone;
    @BindView(R.id.txtErrorPass)
    TextView txtErrorPass;
    @BindView(R.id.btnSignUp)
    TextView btnSignUp;
    @BindView(R.id.cbPolicy)
    CheckBox cbPolicy;
    @BindView(R.id.btnPolicyPass)
    ImageView btnPolicyPass;
    @BindView(R.id.btnEye)
    ImageView btnEye;
    @BindView(R.id.scrollRegister)
    ScrollView scrollView;
    @BindView(R.id.img8Characters)
    ImageView img8Characters;
    @BindView(R.id.imgLowerAndUpper)
    ImageView imgLowerAndUpper;
    @BindView(R.id.imgContainNumber)
    ImageView imgContainNumber;
    @BindView(R.id.imgContainSymbol)
    ImageView imgContainSymbol;
    private RegisterPresentImpl presenter;
    private OtpOptionDialog otpDialog;
    private boolean isEye = false;
    private Subscription otpSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.lbs_sign_up_title));
        // Created only after ButterKnife.bind, so the views handed to it on the next line are
        // already bound.
        presenter = new RegisterPresenter(this);
        // The screen has no confirmation box: the password stands for its own confirmation.
        presenter.validateEmpty(edtPhoneNumber, edtPassWord, edtPassWord, cbPolicy);
        // The button starts disabled and stays that way until setEnableButton(true) is called.
        setEnableButton(false);
        // Draws every rule mark in its unmet state before anything is typed, because an empty
        // string meets none of the four rules.
        onPasswordChange("");
        btnSignUp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideKeyboard(v);
                String password = edtPassWord.getText().toString();
                // Only the phone is trimmed. The password is checked exactly as typed, spaces
                // included.
                presenter.validate(edtPhoneNumber.getText().toString().trim(), password, password, cbPolicy.isChecked(), 0);
            }
        });
        btnEye.setOnClickListener(v -> {
            isEye = !isEye;
            // Both choices keep TYPE_CLASS_TEXT. The visible-password variation shows the
            // characters, and the password variation masks them.
            edtPassWord.setInputType(isEye ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEye.setImageDrawable(ContextCompat.getDrawable(this, isEye ? R.drawable.ic_group_eye : R.drawable.ic_eye_password));
            // Puts the cursor back at the end of the text after the input type changes.
            edtPassWord.setSelection(edtPassWord.length());
        });
        btnPolicyPass.setOnClickListener(v -> {
            // Builds a new dialog on each tap to show the password policy layout. No reference is
            // kept.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_policy_password);
            dialog.show();
        });
        tvAccess.setOnClickListener(v -> startActivity(new Intent(this, TermsActivity.class)));
        activityRegisterNotePermission.setOnClickListener(v -> startActivity(new Intent(this, PolicyActivity.class)));
    }

    @Override
    public void showErrPhoneNumber(String message) {
        txtErrorPhone.setText(message);
        txtErrorPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrPhone() {
        txtErrorPhone.setVisibility(View.GONE);
    }

    @Override
    public void showErrPassWord(String message) {
        txtErrorPass.setText(message);
        txtErrorPass.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrPass() {
        txtErrorPass.setVisibility(View.GONE);
    }

    @Override
    public void showErrConfirmPassWorld(String message) {
        showErrPassWord(message);
    }

    /**
     * Left alone: the confirmation error shares the password's text, which the password check has
     * just set.
     */
    @Override
    public void hideErrPassConfirm() {
    }

    @Override
    public void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void showExistPhoneNumber() {
        // An already registered number is reported in the phone's error line, not in a popup.
        showErrPhoneNumber(getString(R.string.errPhoneOtherNotExit));
    }

    /**
     * The account exists but is not active until its phone is verified: the user picks how the
     * OTP comes.
     */
    @Override
    public void validateSuccess(String fullTypeAccessToken, String userId) {
        // Example: "912345678" becomes "0912345678", while "0912345678" is kept as is. The dialog
        // title then shows the number without its first digit, "912345678".
        String phone = edtPhoneNumber.getText().toString().trim();
        String normalizedPhone = phone.startsWith("0") ? phone : "0" + phone;
        // The dialog's two buttons call sendOtp with callMode 1 and 2. Only the token and the mode
        // reach the API; the phone is used later, for the next screen.
        otpDialog = new OtpOptionDialog(this,
                String.format(getString(R.string.send_otp_dialog_title), normalizedPhone.substring(1)),
                view -> sendOtp(fullTypeAccessToken, normalizedPhone, 1),
                view -> sendOtp(fullTypeAccessToken, normalizedPhone, 2));
        otpDialog.show();
    }

    /**
     * Dismisses the dialog before showing progress. The request runs on the io scheduler and its
     * result arrives on the main thread. The subscription is kept so onDestroy can cancel it.
     */
    private void sendOtp(String fullTypeAccessToken, String phone, int callMode) {
        otpDialog.dismiss();
        showProgressDialog();
        otpSubscription = ApiClient.getClient(getApplicationContext()).create(ApiService.class)
                .sendOTP(fullTypeAccessToken, callMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseOTPObject>() {
                    @Override
                    public void onSuccess(ResponseOTPObject value) {
                        hideProgressDialog();
                        Intent intent;
                        // The send limit arrives as the data value of a successful response, not
                        // as an error. TextUtils.equals also copes with a null data value.
                        if (TextUtils.equals(value.getData(), "OTP_SENT_MAX_TIMES")) {
                            intent = new Intent(RegisterActivity.this, VerifyOtpErrorActivity.class);
                            intent.putExtra("Title", 3);
                        } else {
                            intent = new Intent(RegisterActivity.this, VerifyOtpActivity.class);
                            // The OTP screen receives the 0-led phone and the same token used to
                            // request the code.
                            intent.putExtra("phone", phone);
                            intent.putExtra("token", fullTypeAccessToken);
                        }
                        startActivity(intent);
                        // Both branches finish this screen, so Back from the next screen does not
                        // return to the filled form.
                        finish();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the progress is hidden, a popup shows the error, and the form
                        // stays open.
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onSuccess from starting an activity after this screen is gone.
        // otpSubscription is still null if no code was ever requested.
        if (otpSubscription != null) {
            otpSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void popupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void setEnableButton(boolean isEnable) {
        btnSignUp.setEnabled(isEnable);
        // The background swaps between the red selector and the disabled look together with the
        // enabled state.
        btnSignUp.setBackground(getDrawable(isEnable ? R.drawable.selector_red_button : R.drawable.btn_signup_disable));
    }

    /**
     * Ticks each password rule as it is met: 8 characters, both cases, a digit, a symbol.
     */
    @Override
    public void onPasswordChange(String password) {
        // Only these characters count as symbols. Others such as '_', '=' or '?' meet no rule at
        // all.
        String specialCharacters = "+-.,!@#$%^&*(){}:~`;\\/|<>\"'";
        boolean containsUpperCase = false;
        boolean containsLowerCase = false;
        boolean containsNumber = false;
        boolean containsSpecialCharacter = false;
        // Each character is tested in order: digit, upper case, lower case, then symbol, and it
        // counts toward the first match only. Letters outside ASCII can also count for case.
        // Example: "Abc12345!" meets all four rules, while "abcdefg_" meets only the length rule.
        for (char ch : password.toCharArray()) {
            if (Character.isDigit(ch)) {
                containsNumber = true;
            } else if (Character.isUpperCase(ch)) {
                containsUpperCase = true;
            } else if (Character.isLowerCase(ch)) {
                containsLowerCase = true;
            } else if (specialCharacters.indexOf(ch) >= 0) {
                containsSpecialCharacter = true;
            }
        }
        // The length counts UTF-16 chars, so 8 or more turns this mark green.
        setRuleMark(img8Characters, password.length() >= 8);
        setRuleMark(imgLowerAndUpper, containsUpperCase && containsLowerCase);
        setRuleMark(imgContainNumber, containsNumber);
        setRuleMark(imgContainSymbol, containsSpecialCharacter);
    }

    private void setRuleMark(ImageView mark, boolean isMet) {
        mark.setImageDrawable(ContextCompat.getDrawable(this, isMet ? R.drawable.ic_green_check : R.drawable.ic_close_red));
    }

    @Override
    public void setImageUserNameDeleteFocus(boolean hasFocus) {
        // The clear button shows only while the field has focus and holds text. Losing focus or
        // emptying the field hides it.
        setVisibilityUsername(hasFocus && edtPhoneNumber.length() > 0);
    }

    @Override
    public void setVisibilityUsername(boolean isVisible) {
        findViewById(R.id.btn_delete_username).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImagePassWordDeleteFocus(boolean hasFocus) {
        // Same rule as the phone field: the clear button appears only when the password field is
        // focused and not empty.
        setVisibilityPassword(hasFocus && edtPassWord.length() > 0);
    }

    @Override
    public void setVisibilityPassword(boolean isVisible) {
        findViewById(R.id.btnDeletePassword).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
