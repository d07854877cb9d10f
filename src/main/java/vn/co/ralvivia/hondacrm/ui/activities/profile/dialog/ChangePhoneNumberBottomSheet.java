/*
 * Bottom-sheet dialog that collects the account password and a new phone number, then asks the
 * server to start a phone change with the chosen OTP delivery type. Two text watchers enable the
 * submit button only while both fields are non-empty. On click, checkPhoneError validates the
 * number and writes the normalized value into mPhone, which requestChangePhone then sends, so
 * validation must run before every request. On success the sheet opens the OTP verification
 * activity for a result and dismisses itself. Server error codes instead show inline messages or
 * open an error activity. When shown, the sheet is sized to 95% of the window height, held
 * expanded and made non-cancelable.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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

public class ChangePhoneNumberBottomSheet extends BottomSheetDialogFragment {
    /**
     * Supplied by the caller and used for the API client, preferences, drawables, strings and
     * launching activities; getWindowHeight uses getContext() instead.
     */
    private final Context context;
    /**
     * Current number, compared with the submitted normalized number to pick the message for
     * PHONE_IS_EXIST.
     */
    private final String mPhoneNumber;
    /**
     * Forwarded unchanged as the "key_is_from_notification" extra to the verification activity.
     */
    private final boolean isFromNotify;
    private TextView mBtnChange;
    private RadioGroup radioGroup;
    private TextView mTxtErrorPass;
    private TextView mTxtErrorPhone;
    /**
     * Normalized number written only by checkPhoneError, for example "912345678" becomes
     * "0912345678"; a failed check leaves the previous value in place.
     */
    private String mPhone;
    private ApiService apiService;
    private TextView mEditPass;
    private TextView mEditPhone;
    private ChangPhoneNumber changPhoneNumber;
    /**
     * Mirrors of the two fields kept by the text watchers; starting at "" lets the both-non-empty
     * test work before either field is edited.
     */
    private String pass = "";
    private String phone = "";
    /**
     * Read from PrefUtils in setupDialog and sent as the first argument of the change request.
     */
    private String mTypeFullAccessToken;

    public ChangePhoneNumberBottomSheet(Context context, String mPhoneNumber, boolean isFromNotify) {
        this.context = context;
        this.mPhoneNumber = mPhoneNumber;
        this.isFromNotify = isFromNotify;
    }

    /**
     * Builds the sheet content: inflates the layout, creates the API service, binds views and
     * installs click, text and drag listeners; requestChangePhone relies on apiService and the
     * token set here.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_edit_phone_number_user, null);
        dialog.setContentView(contentView);
        apiService = ApiClient.getClient(context.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        // Back press and outside taps do not close the sheet; only the cancel button or a
        // successful request dismisses it.
        setCancelable(false);
        mTxtErrorPass = contentView.findViewById(R.id.lb_error_pass);
        mTxtErrorPhone = contentView.findViewById(R.id.lb_error_phone);
        mEditPass = contentView.findViewById(R.id.edit_pass);
        mEditPhone = contentView.findViewById(R.id.edit_update_new_phone);
        mBtnChange = contentView.findViewById(R.id.btn_change_phone);
        radioGroup = contentView.findViewById(R.id.dialog_update_profile_otp_group);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        // Focuses the password field and asks for the soft keyboard so typing can start at once.
        mEditPass.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditPass, InputMethodManager.SHOW_IMPLICIT);
        // setVisibilityPhoneNumber and the following check both run checkPhoneError on the same
        // text, so they agree; the second call's result decides whether the request goes out with
        // the freshly set mPhone and the password read directly from the field.
        mBtnChange.setOnClickListener(v -> {
            setVisibilityPhoneNumber();
            if (checkPhoneError(mEditPhone.getText().toString())) {
                // 2 when the OTP should come by phone call, otherwise 1
                int phoneTypeId = radioGroup.getCheckedRadioButtonId() == R.id.otp_option_phone_call ? 2 : 1;
                requestChangePhone(mPhone, mEditPass.getText().toString(), phoneTypeId);
            }

        });
        btnCancel.setOnClickListener(v -> dismiss());

        // Both fields start empty, so the button starts disabled to match the watchers' rule.
        setDisableButton();

        mEditPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pass = s.toString();
                // Enabled only when both mirrors are non-empty; e.g. password "abc" with an empty
                // phone keeps it disabled.
                if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(phone)) {
                    setDisableButton();
                } else {
                    setActiveButton();
                }
                // Clearing the password hides any stale server error under it; typing again does
                // not bring that error back.
                if (TextUtils.isEmpty(pass)) {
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
                if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(phone)) {
                    setDisableButton();

                } else {
                    setActiveButton();
                }
                // Clearing the phone field hides its error label; a non-empty value leaves the
                // label as it was until the next click.
                if (TextUtils.isEmpty(phone)) {
                    mTxtErrorPhone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The content view's parent is the sheet container that carries the behavior; making it
        // non-hideable stops it being swiped away.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is immediately turned back into the expanded state, so the user cannot
                // resize the sheet by dragging.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.i("BottomSheetCallback", "slideOffset: " + slideOffset);
            }
        });

    }

    /**
     * Applies the rounded-corner style before the dialog is created so the sheet picks it up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetCornerDialog);
    }

    /**
     * The sizing runs in a show listener because the sheet container and its behavior are only
     * reachable once the dialog is shown.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            setupRatio(d);
        });

        return dialog;
    }

    /**
     * Looks up the library's design_bottom_sheet frame, forces its height to the computed value
     * and expands it so the full height is visible at once.
     */
    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        int height = getBottomSheetDialogDefaultHeight();
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = height;
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getBottomSheetDialogDefaultHeight() {
        // Multiplies before dividing so integer division loses at most one pixel, e.g. 1920 * 95 /
        // 100 = 1824.
        return getWindowHeight() * 95 / 100;
    }

    /**
     * Reads the default display's metrics through the host Activity; the cast requires an Activity
     * context, and with no context heightPixels stays 0, giving a sheet height of 0.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    /**
     * Shows or hides the phone error label based on checkPhoneError; as a side effect a valid
     * entry also sets mPhone.
     */
    public void setVisibilityPhoneNumber() {
        if (checkPhoneError(mEditPhone.getText().toString())) {
            mTxtErrorPhone.setVisibility(View.INVISIBLE);
        } else {
            mTxtErrorPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the change request on the IO scheduler and handles the single result on the main
     * thread; these parameters shadow the pass and phone fields, so phone here is the normalized
     * number.
     */
    private void requestChangePhone(String phone, String pass, int phoneTypeId) {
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
                        // getSuccess can be null, and null is treated as failure.
                        if (value.getSuccess() != null && value.getSuccess()) {
                            Intent intent = new Intent(context, VerifyOtpChangePhoneActivity.class);
                            intent.putExtra("change_phone", phone);
                            intent.putExtra("key_is_from_notification", isFromNotify);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The result for request code 996 goes to the hosting activity; the
                            // sheet dismisses right after the launch.
                            getActivity().startActivityForResult(intent, 996);
                            dismiss();
                        } else {
                            // The normalized number that was sent is compared with the current
                            // number.
                            if (value.getData() != null && TextUtils.equals(value.getData(), "PHONE_IS_EXIST")) {
                                // Example: current number "0912345678" entered as "912345678"
                                // normalizes to a match, so the "same number" message is shown.
                                if (TextUtils.equals(mPhoneNumber, phone)) {
                                    mTxtErrorPhone.setText(R.string.errPhoneNotExit);
                                } else {
                                    mTxtErrorPhone.setText(R.string.errPhoneOtherNotExit);
                                }
                                mTxtErrorPhone.setVisibility(View.VISIBLE);
                            }
                            // A wrong password is reported under the password field, not the phone
                            // field.
                            if (value.getData() != null && TextUtils.equals(value.getData(), "IS_NOT_MATCH_PASSWORD")) {
                                mTxtErrorPass.setText(R.string.errPassWordUpdate);
                                mTxtErrorPass.setVisibility(View.VISIBLE);
                            }

                            // TextUtils.equals accepts null, so no null check is needed; the error
                            // activity opens while the sheet stays open.
                            if (TextUtils.equals(value.getData(), "OTP_SENT_MAX_TIMES")) {
                                Intent intent = new Intent(context, VerifyOtpChangePhoneErrorActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);

                            }
                        }

                    }


                    @Override
                    public void onError(Throwable error) {
                        // Hides any loading dialog and shows the throwable's message as a network
                        // error without closing the sheet.
                        DialogUtils.hideDialogLoadProgress();
                        DialogUtils.showNetworkError(getContext(), error.getMessage(), false);
                    }


                });
    }

    /**
     * Disables the submit button and swaps in its disabled background.
     */
    public void setDisableButton() {
        mBtnChange.setEnabled(false);
        mBtnChange.setBackground(context.getDrawable(R.drawable.button_change_number_disable));
    }

    /**
     * Enables the submit button and restores its active background.
     */
    public void setActiveButton() {
        mBtnChange.setEnabled(true);
        mBtnChange.setBackground(context.getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Accepts a 9-character entry by prefixing "0", or a 10-character entry that already starts
     * with "0", and stores the result in mPhone. It checks length only, not digits: "0912345678"
     * passes unchanged, "9123456789" and "12345" fail with errPhoneIncorrect. An empty entry only
     * makes the label visible and keeps whatever text it already had.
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
