/*
 * Opening the screen first makes sure a device identity is stored. It then binds the views and
 * gives both fields to LoginPresenterImpl, which has this activity as its listener. The login
 * button passes the typed phone and password to presenter.validateCredentials, and the listener
 * methods cover success, error popups and dialogs, a two-factor request and an inactive account. A
 * two-factor request opens VerifyOtpSocialActivity for a result, and RESULT_OK repeats the same
 * validateCredentials call with the text still in the fields. An inactive account goes to the
 * activation OTP screen for the typed phone.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.UUID;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.ForgotPasswordActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.LoginPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.LoginPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.OnLoginFinishedListener;
import vn.co.ralvivia.hondacrm.ui.activities.register.ui.RegisterActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Phone + password login. The server's answer comes back through OnLoginFinishedListener; a
 * stored token leads to MainActivity. The walkthroughs open it with "go_register" to go straight
 * on to sign-up.
 */
public class LoginActivity extends BaseActivity implements OnLoginFinishedListener {
    /**
     * Request code of the two-factor OTP screen; when it verifies, the same credentials log in
     * again.
     */
    static final int REQUEST_VERIFY_OTP_MFA = 997;
    /**
     * These views are bound in onCreate; the presenter receives the two EditTexts, and the public
     * setters below change the button and the two clear buttons.
     */
    EditText edtUsername;
    EditText edtPassword;
    TextView btnLogin;
    TextView txtErrorUser;
    TextView txtErrorPass;
    ImageButton btnDeleteUsername;
    ImageButton btnDeletePassword;
    ImageView btnEye;
    /**
     * Built with this activity as its listener, so the listener callbacks below come from it.
     */
    private LoginPresenter presenter;
    /**
     * True while the password shows as plain text; each tap on btnEye flips it and sets the input
     * type and the icon to match.
     */
    private boolean isEye = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Runs first so that the uuid exists before this screen, or any OTP screen it opens, reads
        // it.
        saveDeviceInfor();
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        btnLogin = findViewById(R.id.btnLogin);
        txtErrorUser = findViewById(R.id.txtErrorUser);
        txtErrorPass = findViewById(R.id.txtErrorPass);
        btnDeleteUsername = findViewById(R.id.btn_delete_username);
        btnDeletePassword = findViewById(R.id.btn_delete_password);
        btnEye = findViewById(R.id.btn_eye);
        presenter = new LoginPresenterImpl(this);
        presenter.validateEmpty(edtUsername, edtPassword);
        // The login button starts disabled and both clear buttons start hidden; within this class,
        // only the public setters below change them.
        setEnableButton(false);
        setVisibilityUsername(false);
        setVisibilityPassword(false);

        btnLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideKeyboard(v);
                presenter.validateCredentials(edtUsername.getText().toString(), edtPassword.getText().toString(), 0);
            }
        });
        // Sign-up and forgot-password open on top of this screen, which stays in the back stack.
        findViewById(R.id.btnSignup).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.txtForgotpassword).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        btnDeleteUsername.setOnClickListener(v -> edtUsername.setText(""));
        btnDeletePassword.setOnClickListener(v -> edtPassword.setText(""));
        btnEye.setOnClickListener(v -> {
            isEye = !isEye;
            edtPassword.setInputType(isEye ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEye.setImageDrawable(ContextCompat.getDrawable(this, isEye ? R.drawable.ic_group_eye : R.drawable.ic_eye_password));
            // Puts the cursor after the last character once the input type has changed.
            edtPassword.setSelection(edtPassword.length());
        });
        // Sign-up opens on top of login without finishing it, so Back from sign-up lands on this
        // screen.
        if (getIntent().getBooleanExtra("go_register", false)) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    /**
     * Sign-up, login, password reset and MFA all send this device's uuid, read from the
     * DeviceInfor stored under "device_infor". It is made once per install and kept afterwards.
     */
    private void saveDeviceInfor() {
        // The stored value is read as a String and checked for empty. Only when nothing is stored
        // is a new DeviceInfor built, from a random UUID, "android", the OS release, and the
        // manufacturer and model joined by a space.
        if (TextUtils.isEmpty(SharedPrefs.getInstance().get(SharedPrefs.DEVICE_INFOR, String.class))) {
            SharedPrefs.getInstance().put(SharedPrefs.DEVICE_INFOR, new DeviceInfor(UUID.randomUUID().toString(),
                    "android", Build.VERSION.RELEASE, Build.MANUFACTURER + " " + Build.MODEL));
        }
    }

    public void setEnableButton(boolean isEnable) {
        btnLogin.setEnabled(isEnable);
        // The background follows the enabled state, so a disabled button looks different from one
        // that can be tapped.
        btnLogin.setBackground(getDrawable(isEnable ? R.drawable.selector_red_button : R.drawable.btn_signup_disable));
    }

    public void setVisibilityUsername(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden clear button takes no room in the layout.
        btnDeleteUsername.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setVisibilityPassword(boolean isVisible) {
        btnDeletePassword.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoginMFA(String username, String tokenMFA) {
        // The "pass" extra carries the MFA token, not the typed password; VerifyOtpSocialActivity
        // reads "pass" and sends it with its request for a code.
        Intent intent = new Intent(this, VerifyOtpSocialActivity.class);
        intent.putExtra("phone", username);
        intent.putExtra("pass", tokenMFA);
        // The answer comes back in onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_VERIFY_OTP_MFA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK such as Back, leaves the user
        // on the login form with nothing sent.
        if (requestCode == REQUEST_VERIFY_OTP_MFA && resultCode == RESULT_OK) {
            presenter.validateCredentials(edtUsername.getText().toString(), edtPassword.getText().toString(), 0);
        }
    }

    @Override
    public void onPopupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void onSuccessLogin(String userCode) {
        // the session-expiry dialog (HTTP 401) is for a logged-in user only
        Utils.setIsLogged(this);
        // Marks the session as logged in before opening the home screen.
        startHomeActivity(this, MainActivity.class);
    }

    @Override
    public void showDialogConfirm(String message) {
        DialogUtils.showDialogConfirmLogin(this, R.layout.dialog_error_login, 0.9f, 0.2f, message);
    }

    @Override
    public void showAccountInvalidDialog() {
        // Reuses the login error dialog with the message for an account that does not exist.
        showDialogConfirm(getString(R.string.lb_account_is_not_exist));
    }

    @Override
    public void onHideUserNameError() {
        txtErrorUser.setVisibility(View.GONE);
    }

    @Override
    public void onHidePasswordError() {
        txtErrorPass.setVisibility(View.GONE);
    }

    @Override
    public void setShowProgressbar() {
        showProgressBar();
    }

    @Override
    public void setHideProgressbar() {
        hideProgressBar();
    }

    @Override
    public void showDialogPhoneNumberNotExist() {
        // Uses the same error dialog with the phone-not-in-system message.
        showDialogConfirm(getString(R.string.msg_wrong_login_phone_system));
    }

    @Override
    public void showActiveAccountDialog() {
        // The cancel button does nothing here.
        DialogUtils.showDialogConfirmInfo(this, R.layout.dialog_forgot_password_active_account, 0.9f, 0.3f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                // The dialog is dismissed first, then the activation screen opens.
                onAccountNotActive();
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }

    /**
     * An account that never finished its sign-up OTP is activated by a new OTP to its phone.
     */
    @Override
    public void onAccountNotActive() {
        Intent intent = new Intent(this, VerifyOPTAccountNotAcctiveActivity.class);
        // The phone is trimmed so that surrounding spaces are not sent. BaseVerifyOtpActivity adds
        // a missing leading 0 to a 9-digit number, and with no "messageType" extra the activation
        // screen sends its first code by SMS.
        intent.putExtra("phone", edtUsername.getText().toString().trim());
        startActivity(intent);
    }
}
