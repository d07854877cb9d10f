/*
 * Lets the user choose a new password and submits it to the reset-password endpoint, along with
 * the phone number and OTP received in the launching intent. onCreate binds the views and hands
 * both fields to NewPasswordPresentImpl, which calls back through the INewPassword methods to show
 * or hide the delete icons. It also adds its own watcher on the new-password field, which redraws
 * the four rule icons and enables the submit button. On click, the two fields must match and the
 * new password must differ from the phone number. The request then runs on an IO thread; on
 * success it opens ResultChangePassword and closes this screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseObject;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.INewPassword;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.InputNewPasswordPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter.NewPasswordPresentImpl;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Serves as the INewPassword view, so the presenter's delete-icon callbacks land in the four
 * override methods below.
 */
public class InputNewPassword extends BaseActivity implements INewPassword {
    private TextView btnChangePassword;
    private InputNewPasswordPresenter presenter;
    private EditText edtNewPassword;
    private EditText edtConfirmPassword;
    private TextView txtErrNewPass;
    /**
     * Phone number from the "isPhone" extra; it is sent with the reset request and compared with
     * the new password. It stays null when there are no extras.
     */
    String phone;
    /**
     * Mirrors the new-password field and is updated by this class's text watcher on every change;
     * it starts empty and is never null.
     */
    private String pass = "";
    /**
     * OTP from the "otp" extra, passed unchanged to resetPassword; null without extras.
     */
    String otp;
    ImageView img8Characters;
    ImageView imgLowerAndUpper;
    ImageView imgContainNumber;
    ImageView imgContainSymbol;
    ImageView btnShowPassNew;
    /**
     * True while the new-password field shows plain text; each tap on its eye button flips it.
     */
    boolean isEyeNew;
    /**
     * Same for the confirm field; it starts false by default, matching the masked icon set in
     * onCreate.
     */
    boolean isEyeConfirm;
    ImageView btnShowConfirmPassword;
    private ImageView btnDeletePass;
    private ImageView btnDeleteConfirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_new_password);
        setTitleHeader(getString(R.string.create_a_new_password));
        // The presenter only stores this activity here; its listeners are attached by
        // validateEmpty once the fields are bound below.
        presenter = new NewPasswordPresentImpl(this);
        img8Characters = findViewById(R.id.img8Characters);
        imgLowerAndUpper = findViewById(R.id.imgLowerAndUpper);
        imgContainNumber = findViewById(R.id.imgContainNumber);
        imgContainSymbol = findViewById(R.id.imgContainSymbol);
        btnChangePassword = findViewById(R.id.btn_change_password);
        edtNewPassword = findViewById(R.id.edt_new_password);
        edtConfirmPassword = findViewById(R.id.edt_confirm_password);
        txtErrNewPass = findViewById(R.id.txtNewPass);
        btnShowPassNew = findViewById(R.id.btn_eye_new);
        btnShowConfirmPassword = findViewById(R.id.btn_eye_Confirm_pass);
        btnDeletePass = findViewById(R.id.btn_delete_new_password);
        btnDeleteConfirmPass = findViewById(R.id.btn_delete_confirm_password);
        // Both requests run before the presenter adds its focus listeners, so neither reaches the
        // delete-icon callbacks; the second one leaves focus on the confirm field.
        edtNewPassword.requestFocus();
        edtConfirmPassword.requestFocus();
        isEyeNew = false;
        // Adds the presenter's focus listeners and text watchers; the watcher added later in
        // onCreate joins them on the new-password field rather than replacing them.
        presenter.validateEmpty(edtNewPassword, edtConfirmPassword);
        btnShowPassNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
        btnShowConfirmPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
        // Without extras, phone and otp stay null; the phone comparison on submit then never
        // matches, since pass is never null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("isPhone");
            otp = bundle.getString("otp");
        }
        // Submit starts disabled and is enabled only by the new-password watcher, once
        // Utils.isValidPassword accepts the text.
        setEnableButton(false);
        btnChangePassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in order and only the first failure is shown in the error text.
                if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString())) {
                    txtErrNewPass.setVisibility(View.VISIBLE);
                    txtErrNewPass.setText(getString(R.string.err_Password_confirm_password_must));
                } else if (TextUtils.equals(pass, phone)) {
                    txtErrNewPass.setVisibility(View.VISIBLE);
                    txtErrNewPass.setText(getString(R.string.errPassEqualPhone));
                } else {
                    showProgressBar();
                    // The stored device UUID goes to the server as the last argument of
                    // resetPassword.
                    DeviceInfor device = SharedPrefs.getInstance().get("device_infor", DeviceInfor.class);
                    String token = device.getUuid();
                    ApiService apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
                    // The new-password text fills both password arguments; since the fields were
                    // just required to be equal, this is the same value the confirm field holds.
                    // The request runs on an IO thread and the callbacks on the main thread, so
                    // they can touch views.
                    apiService.resetPassword(otp, phone, edtNewPassword.getText().toString(), edtNewPassword.getText().toString(), token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<ResponseObject>() {
                                @Override
                                public void onSuccess(ResponseObject object) {
                                    // Finishing after starting ResultChangePassword removes this
                                    // screen from the back stack, so Back cannot return to the
                                    // filled-in form.
                                    hideProgressBar();
                                    Intent intent = new Intent(InputNewPassword.this, ResultChangePassword.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // The button stays enabled, so the user can tap it again to
                                    // retry.
                                    showPopupRequestError(error);
                                    hideProgressBar();
                                }

                            });
                }
            }
        });
        edtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                pass = charSequence.toString();
                // Rule icons are redrawn on every keystroke, while the button state follows
                // Utils.isValidPassword, so the icons and the button come from different code.
                updateHintPasswordView(pass);
                if (!TextUtils.isEmpty(pass) && Utils.isValidPassword(pass)) {
                    setEnableButton(true);
                } else {
                    setEnableButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnShowPassNew.setOnClickListener(view -> {
            // The input type change can move the caret, so setSelection puts it back at the end of
            // the text in both branches.
            if (isEyeNew) {
                // The text class plus the password variation, so characters are masked.
                edtNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                btnShowPassNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
                edtNewPassword.setSelection(edtNewPassword.length());
                isEyeNew = false;
            } else {
                // The visible-password variation, without the text class. Clearing the
                // transformation is what shows the characters.
                edtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                btnShowPassNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_eye));
                edtNewPassword.setTransformationMethod(null);
                edtNewPassword.setSelection(edtNewPassword.length());
                isEyeNew = true;
            }
        });

        // Same toggle as above for the confirm field, driven by isEyeConfirm.
        btnShowConfirmPassword.setOnClickListener(view -> {
            if (isEyeConfirm) {
                edtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                btnShowConfirmPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
                edtConfirmPassword.setSelection(edtConfirmPassword.length());
                isEyeConfirm = false;
            } else {
                edtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                btnShowConfirmPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_eye));
                edtConfirmPassword.setTransformationMethod(null);
                edtConfirmPassword.setSelection(edtConfirmPassword.length());
                isEyeConfirm = true;
            }
        });
    }

    /**
     * Only onCreate and the new-password watcher call this; typing in the confirm field does not
     * change the button.
     */
    public void setEnableButton(boolean isEnable) {
        btnChangePassword.setEnabled(isEnable);
    }

    /**
     * Shown before the reset request and hidden in both its success and error callbacks.
     */
    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(InputNewPassword.this);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Called by the presenter on every text change; GONE when the field becomes empty, which also
     * frees its layout space.
     */
    @Override
    public void setVisibilityPassword(boolean visible) {
            btnDeletePass.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the presenter on focus changes. The icon shows only if the field has focus and
     * text; otherwise it becomes INVISIBLE and keeps its space. Example: leaving the field with
     * "abc" typed hides the icon even though text remains.
     */
    @Override
    public void setImagePassWordDeleteFocus(boolean focus) {
        if (focus && !TextUtils.isEmpty(String.valueOf(edtNewPassword.getText()))) {
            btnDeletePass.setVisibility(View.VISIBLE);
        } else {
            btnDeletePass.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibilityConfirmPassword(boolean visible) {
        btnDeleteConfirmPass.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule for the confirm field's delete icon.
     */
    @Override
    public void setImageConfirmPassWordDeleteFocus(boolean focus) {
        if (focus && !TextUtils.isEmpty(String.valueOf(edtConfirmPassword.getText()))) {
            btnDeleteConfirmPass.setVisibility(View.VISIBLE);

        } else {
            btnDeleteConfirmPass.setVisibility(View.INVISIBLE);

        }

    }

    // Marks each password rule as met or not met in the hint list
    private void updateHintPasswordView(String password) {
        // Only these symbols count toward the symbol rule; characters such as '_', '?' or '=' fall
        // through every branch and count toward nothing.
        String specialCharacters = "+-.,!@#$%^&*(){}:~`;\\/|<>\"'";
        // A 7-character password marks the length rule red; an 8-character one turns it green.
        boolean charTooShort = password.length() < 8;
        boolean containsUpperCase = false;
        boolean containsLowerCase = false;
        boolean containsNumber = false;
        boolean containsSpecialCharacter = false;
        // The else-if chain puts each character in at most one class, checked in the order digit,
        // upper case, lower case, symbol. The case checks are Unicode-wide, so letters such as 'É'
        // count as well. Example: "Abc12345" is 8 long and sets upper, lower and number, so only
        // the symbol icon stays red.
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            if (Character.isDigit(ch)) {
                containsNumber = true;
            } else if (Character.isUpperCase(ch)) {
                containsUpperCase = true;
            } else if (Character.isLowerCase(ch)) {
                containsLowerCase = true;
            } else if (specialCharacters.contains(String.valueOf(ch))) {
                containsSpecialCharacter = true;
            }
        }
        img8Characters.setImageDrawable(charTooShort ? ContextCompat.getDrawable(this, R.drawable.ic_close_red) : ContextCompat.getDrawable(this, R.drawable.ic_green_check));
        // The lower-and-upper icon needs both flags; "abcdefgh" leaves it red.
        imgLowerAndUpper.setImageDrawable(containsUpperCase && containsLowerCase ? ContextCompat.getDrawable(this, R.drawable.ic_green_check) : ContextCompat.getDrawable(this, R.drawable.ic_close_red));
        imgContainNumber.setImageDrawable(containsNumber ? ContextCompat.getDrawable(this, R.drawable.ic_green_check) : ContextCompat.getDrawable(this, R.drawable.ic_close_red));
        imgContainSymbol.setImageDrawable(containsSpecialCharacter ? ContextCompat.getDrawable(this, R.drawable.ic_green_check) : ContextCompat.getDrawable(this, R.drawable.ic_close_red));
    }

    /**
     * Clearing the text fires both watchers on this field. The presenter's hides the delete icon
     * with GONE; this class's empties pass, turns all four rule icons red and disables the button.
     */
    public void onClickDeleteNewPass(View view) {
        edtNewPassword.setText("");
    }

    /**
     * Clearing fires only the presenter's watcher on this field, which hides its delete icon; the
     * submit button keeps its state.
     */
    public void onClickDeleteConfirmPass(View view) {
        edtConfirmPassword.setText("");
    }

}
