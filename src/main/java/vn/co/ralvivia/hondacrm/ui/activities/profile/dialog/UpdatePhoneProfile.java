/*
 * Plain-dialog version of the phone change flow: it collects a password and a new number,
 * validates and normalizes the number, and sends a change request with the chosen OTP delivery
 * type. The text watchers keep the submit button enabled only while both fields are non-empty.
 * checkPhoneError fills mPhone before requestChangePhone sends it. A loading dialog covers the
 * network call. On success it launches OTP verification for a result from the context, which must
 * be an Activity, and dismisses. Server error codes show inline messages or open an error
 * activity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.ResponseChangePhone;
import vn.co.ralvivia.hondacrm.ui.activities.profile.VerifyOtpChangePhoneActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.VerifyOtpChangePhoneErrorActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class UpdatePhoneProfile extends Dialog {
    /**
     * Used for the API client, resources and launching activities; the success path casts it to
     * Activity.
     */
    private Context context;
    private TextView mBtnChange;
    private RadioGroup radioGroup;
    private TextView mTxtErrorPass;
    private TextView mTxtErrorPhone;
    /**
     * Normalized number set only by checkPhoneError, e.g. "912345678" becomes "0912345678", and
     * sent by the click handler.
     */
    private String mPhone;
    ApiService apiService;
    private TextView mEditPass;
    private TextView mEditPhone;
    private TextView mBtnCancel;
    ChangPhoneNumber changPhoneNumber;
    /**
     * Watcher mirrors of the fields; starting as "" makes isEmpty() valid before any edit.
     */
    String pass = "";
    String phone = "";
    String mTypeFullAccessToken;
    /**
     * Existing number, compared with the submitted normalized number when the server reports
     * PHONE_IS_EXIST.
     */
    String mPhoneOld;

    public UpdatePhoneProfile(Context context, String phoneOld) {
        super(context);
        this.context = context;
        this.mPhoneOld = phoneOld;
    }

    /**
     * Sets the layout and window size, creates the API service, binds views and installs the
     * listeners; everything requestChangePhone needs is prepared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_profile);
        apiService = ApiClient.getClient(context.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        Window window = getWindow();
        setCancelable(false);
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972 px; the height follows its
        // content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9F);
        // getWindow() may return null, so sizing and the background are applied only when a window
        // exists.
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mTxtErrorPass = findViewById(R.id.lb_error_pass);
        mTxtErrorPhone = findViewById(R.id.lb_error_phone);
        mEditPass = findViewById(R.id.edit_pass);
        mEditPhone = findViewById(R.id.edit_update_new_phone);
        mBtnChange = findViewById(R.id.btn_change_phone);
        radioGroup = findViewById(R.id.dialog_update_profile_otp_group);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mEditPass.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditPass, InputMethodManager.SHOW_IMPLICIT);
        // checkError and the following check both validate the same text; only a valid number
        // leads to a request with mPhone and the password read from the field.
        mBtnChange.setOnClickListener(v -> {
            checkError();
            if (checkPhoneError(mEditPhone.getText().toString())) {
                // 2 when the OTP should come by phone call, otherwise 1
                int phoneTypeId = radioGroup.getCheckedRadioButtonId() == R.id.otp_option_phone_call ? 2 : 1;
                requestChangePhone(mPhone, mEditPass.getText().toString(), phoneTypeId);
            }

        });
        mBtnCancel.setOnClickListener(v -> dismiss());

        // Starts disabled because both fields begin empty.
        setDisableButton();

        mEditPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pass = s.toString();
                // Button enabled only when both password and phone are non-empty.
                if (pass.isEmpty() || phone.isEmpty()) {
                    setDisableButton();
                } else {
                    setActiveButton();
                }
                // Clearing the password hides a stale password error.
                if (pass.isEmpty()) {
                    mTxtErrorPass.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                if (pass.isEmpty() || phone.isEmpty()) {
                    setDisableButton();

                } else {
                    setActiveButton();
                }
                // Clearing the phone hides its error label.
                if (phone.isEmpty()) {
                    mTxtErrorPhone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Toggles the phone error label from checkPhoneError's result, which also refreshes mPhone on
     * valid input.
     */
    public void checkError() {
        if (checkPhoneError(mEditPhone.getText().toString())) {
            mTxtErrorPhone.setVisibility(View.INVISIBLE);
        } else {
            mTxtErrorPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a loading dialog, runs the request on IO and handles the result on the main thread;
     * both onSuccess and onError hide the loader. Parameter phone is the normalized number.
     */
    private void requestChangePhone(String phone, String pass, int phoneTypeId) {
        DialogUtils.showDialogLoadProgress(context);
        apiService.sendRequestChangePhone(
                mTypeFullAccessToken,
                phone,
                pass,
                phoneTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseChangePhone>() {
                    @Override
                    public void onSuccess(ResponseChangePhone value) {
                        // A null success flag counts as failure.
                        if (value.getSuccess() != null && value.getSuccess()) {
                            Intent intent = new Intent(context, VerifyOtpChangePhoneActivity.class);
                            // Passes the number under the "phone" key, and the cast means the host
                            // context must be an Activity to receive result 996.
                            intent.putExtra("phone", phone);
                            ((Activity) context).startActivityForResult(intent, 996);
                            dismiss();
                        } else {
                            if (value.getData()!=null && TextUtils.equals(value.getData(), "PHONE_IS_EXIST")) {
                                // The normalized number that was sent is compared with phoneOld.
                                if (TextUtils.equals(mPhoneOld, phone)) {
                                    // Example: old number "0912345678" and entry "912345678"
                                    // normalize to a match, selecting the "same number" message.
                                    mTxtErrorPhone.setText(R.string.errPhoneNotExit);
                                }else {
                                    mTxtErrorPhone.setText(R.string.errPhoneOtherNotExit);
                                }
                                mTxtErrorPhone.setVisibility(View.VISIBLE);
                            }
                            // A password mismatch is reported under the password field.
                            if (value.getData()!=null && TextUtils.equals(value.getData(), "IS_NOT_MATCH_PASSWORD")) {
                                mTxtErrorPass.setText(R.string.errPassWordUpdate);
                                mTxtErrorPass.setVisibility(View.VISIBLE);
                            }

                            // The error activity opens while this dialog stays open.
                            if (TextUtils.equals(value.getData(), "OTP_SENT_MAX_TIMES")) {
                                Intent intent = new Intent(context, VerifyOtpChangePhoneErrorActivity.class);
                                context.startActivity(intent);

                            }
                        }
                        // Runs after every branch, including the one that dismissed the dialog, so
                        // the loader never stays up after a response.
                        DialogUtils.hideDialogLoadProgress();
                    }


                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        DialogUtils.showNetworkError(getContext(), error.getMessage(), false);
                    }


                });
    }

    /**
     * Disables the submit button and applies its disabled background.
     */
    public void setDisableButton() {
        mBtnChange.setEnabled(false);
        mBtnChange.setBackground(context.getDrawable(R.drawable.background_btn_login_disable_chang_phone));
    }

    /**
     * Enables the submit button and applies its active background.
     */
    public void setActiveButton() {
        mBtnChange.setEnabled(true);
        mBtnChange.setBackground(context.getDrawable(R.drawable.background_btn_chagne_phone));
    }

    /**
     * Returns true for 9 characters (stored as "0" + entry) or 10 characters starting with "0"
     * (stored as is); other lengths or a leading non-zero show errPhoneIncorrect. Only length and
     * the first character are checked. Empty input just shows the label with its existing text.
     */
    public boolean checkPhoneError(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mTxtErrorPhone.setVisibility(View.VISIBLE);
            return false;
        } else if (phone.length() == 9 || phone.length() == 10) {
            if (phone.length() == 9) {
                // 9-digit numbers are stored with a leading zero
                mPhone = "0" + phone;
                return true;
            } else {
                if (phone.charAt(0) != '0') {
                    mTxtErrorPhone.setVisibility(View.VISIBLE);
                    mTxtErrorPhone.setText(context.getString(R.string.errPhoneIncorrect));
                    return false;
                } else {
                    this.mPhone = phone;
                    return true;
                }
            }
        } else {
            mTxtErrorPhone.setVisibility(View.VISIBLE);
            mTxtErrorPhone.setText(context.getString(R.string.errPhoneIncorrect));
            return false;
        }
    }
}
