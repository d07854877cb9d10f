/*
 * Validates the registration form and submits it, reporting every result through RegisterViewImpl,
 * which must also be a Context because its strings are read by casting it. Listeners installed by
 * either validateEmpty overload write the shared phones, pass and isCheck fields, and each change
 * re-evaluates whether the submit button is enabled. When all four checks pass, validate creates
 * apiService, posts the registration and on success calls agreeTerm with the new token, so
 * agreeTerm relies on validate having assigned apiService first. Requests run on the io scheduler
 * and their results arrive on the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.user.UserRegisterResponse;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class RegisterPresenter implements RegisterPresentImpl {
    private RegisterViewImpl registerView;
    /**
     * Latest phone text, password text and checkbox state, kept so that each listener can judge
     * all three inputs together.
     */
    private String phones = "";
    private String pass = "";
    private boolean isCheck = false;
    /**
     * Null until validate reaches its request; agreeTerm reuses it.
     */
    private ApiService apiService;

    public RegisterPresenter(RegisterViewImpl registerView) {
        this.registerView = registerView;
    }


    /**
     * Counts passing checks in countValid (phone, password, confirmation, terms) and sends the
     * request only when all four pass; otherwise each failing field shows its message and nothing
     * is sent. The second argument, named username, is checked and sent as the password.
     */
    @Override
    public void validate(String s, String username, String passwordConfirm, boolean isCheckbox, int userId) {
        int countValid = 0;
        if (TextUtils.isEmpty(s)) {
            registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.errPhoneEmptyRegister));
        } else {
            // Only lengths 9 and 10 pass. Nine characters must not start with '0' and get a
            // leading '0' added; ten must start with '0'. For example, 912345678 becomes
            // 0912345678, 0912345678 is accepted as is, and 091234567 is rejected.
            if (s.length() == 9 || s.length() == 10) {
                if (s.length() == 9) {
                    if (s.charAt(0) == '0') {
                        registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
                    } else {
                        registerView.hideErrPhone();
                        s = "0" + s;
                        countValid++;
                    }
                } else {
                    if (s.charAt(0) != '0') {
                        registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
                    } else {
                        registerView.hideErrPhone();
                        countValid++;
                    }
                }
            } else {
                registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
            }
        }
        // Checks stop at the first failure: empty, shorter than 8, equal to the phone, then
        // Utils.validatePassword. Because s may have been prefixed above, the password 0912345678
        // is rejected as equal to the phone input 912345678.
        if (TextUtils.isEmpty(username)) {
            registerView.showErrPassWord(((Context) registerView).getString(R.string.errPassEmpty));
        } else {
            if (username.length() < 8) {
                registerView.showErrPassWord(((Context) registerView).getString(R.string.errPassleast8));
            } else if (TextUtils.equals(username, s)) {
                registerView.showErrPassWord(((Context) registerView).getString(R.string.errPassEqualPhone_register));
            } else if (!Utils.validatePassword(username)) {
                registerView.showErrPassWord(((Context) registerView).getString(R.string.errSprcicleCharacter_register));
            } else {
                registerView.hideErrPass();
                countValid++;
            }
        }

        if (TextUtils.isEmpty(passwordConfirm)) {
            registerView.showErrConfirmPassWorld(((Context) registerView).getString(R.string.errConfirmPassEmpty));
        } else {
            // The confirmation must match the password exactly, case included.
            if (!passwordConfirm.equals(username)) {
                registerView.showErrConfirmPassWorld(((Context) registerView).getString(R.string.err_wrong_confirm));
            } else {
                registerView.hideErrPassConfirm();
                countValid++;
            }
        }

        // An unchecked terms box only withholds the fourth count; it shows no error.
        if (isCheckbox) {
            countValid++;
        }
        if (countValid == 4) {
            registerView.showProgressDialog();
            // A new service is created on each submit and kept in apiService for the later
            // agreeTerm call.
            apiService = ApiClient.getClient((Context) registerView).create(ApiService.class);
            // The uuid comes from the DeviceInfor saved under "device_infor" and is sent
            // lowercased.
            String uuid = SharedPrefs.getInstance().get("device_infor", DeviceInfor.class).getUuid();
            apiService.registerPhone("",
                            s,username,
                            passwordConfirm,
                            "4",
                            "YOUR_CLIENT_SECRET",
                            StringUtils.toLowerCaseCheckNull(uuid),
                            userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<UserRegisterResponse>() {
                        @Override
                        public void onSuccess(UserRegisterResponse value) {
                            registerView.hideProgressDialog();
                            // Only a first phone error equal to "The phone has already been
                            // taken." counts as a duplicate. Any other response, including one
                            // with null data, is handled as a successful registration.
                            if (value.getData() != null
                                    && value.getData().getPhone() != null
                                    && !value.getData().getPhone().isEmpty()
                                    && TextUtils.equals(value.getData().getPhone().get(0),
                                    "The phone has already been taken.")) {
                                registerView.showExistPhoneNumber();
                            } else {
                                //start thf dong y dieu khoan CRM APP
                                agreeTerm(value.getAccessToken());
                                // The view gets the token type and access token joined by a space,
                                // for example "Bearer abc", plus the user id. At this point
                                // agreeTerm has only been subscribed and may still be running.
                                registerView.validateSuccess(
                                        value.getTokenType() + " " + value.getAccessToken(),
                                        value.getUserId());
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Any error from the request shows the server error popup and closes
                            // the progress dialog.
                            registerView.popupErrLoadServer(error);
                            registerView.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Enables the submit button only while phone and password are non-empty, the terms box is
     * checked and Utils.isValidPassword accepts the password. Phone format and the confirmation
     * match are left to validate, and the confirmation field gets no listener here.
     */
    @Override
    public void validateEmpty(EditText edtPhone, EditText edtPassword, EditText edtConfirmpass,
                              CheckBox cbAgreeTerm) {
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each listener stores its own input and then rechecks all three shared fields, so the
            // order in which the user edits them does not matter.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                phones = s.toString();
                if (!TextUtils.isEmpty(phones) && !TextUtils.isEmpty(pass) && isCheck &&
                        Utils.isValidPassword(pass)) {
                    registerView.setEnableButton(true);
                } else {
                    registerView.setEnableButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                pass = s.toString();
                // The password text is also forwarded to the view on every change, before the
                // button check.
                registerView.onPasswordChange(pass);
                if (!TextUtils.isEmpty(phones) && !TextUtils.isEmpty(pass) && isCheck &&
                        Utils.isValidPassword(pass)) {
                    registerView.setEnableButton(true);
                } else {
                    registerView.setEnableButton(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checking or unchecking the terms box reruns the same test with the stored text.
        cbAgreeTerm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck = isChecked;
            if (!TextUtils.isEmpty(phones) && !TextUtils.isEmpty(pass) && isCheck &&
                    Utils.isValidPassword(pass)) {
                registerView.setEnableButton(true);
            } else {
                registerView.setEnableButton(false);
            }
        });
    }

    /**
     * Applies the same length and leading '0' rules as validate for immediate feedback, without
     * prefixing the number or sending anything.
     */
    @Override
    public void validatePhoneNumber(String phone) {

        if (TextUtils.isEmpty(phone)) {
            registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.errPhoneEmptyRegister));
        } else {
            if (phone.length() == 9 || phone.length() == 10) {
                if (phone.length() == 9) {
                    if (phone.charAt(0) == '0') {
                        registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
                    } else {
                        registerView.hideErrPhone();
                    }
                } else {
                    if (phone.charAt(0) != '0') {
                        registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
                    } else {
                        registerView.hideErrPhone();
                    }
                }
            } else {
                registerView.showErrPhoneNumber(((Context) registerView).getString(R.string.lb_account_is_not_exist));
            }
        }

    }

    /**
     * Posts the string stored under "device_infor" as a JSON body, with the new access token as
     * bearer authorization. It uses the apiService set by validate, so validate must have sent a
     * request first.
     */
    @Override
    public void agreeTerm(String token) {
        String path = SharedPrefs.getInstance().get("device_infor", String.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), path);
        apiService.agreeTerm("application/json", "Bearer " + token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    // Success is ignored; a failed acceptance is shown to the user.
                    @Override
                    public void onSuccess(Response value) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        registerView.popupErrLoadServer(error);
                    }
                });
    }

    /**
     * Shows or clears the password error based only on Utils.validatePassword, without the length
     * or phone checks of validate, and returns that result.
     */
    @Override
    public boolean validatePassword(String pwd) {
        boolean isValid = Utils.validatePassword(pwd);
        if (isValid) {
            registerView.hideErrPass();
        } else {
            registerView.showErrPassWord(((Context) registerView).getString(R.string.errSprcicleCharacter_register));
        }

        return isValid;
    }

    /**
     * Passes focus changes to the view's delete-image setters and sets visibility whenever the
     * text is non-empty. The typed text updates the shared phones and pass fields without
     * affecting the submit button.
     */
    @Override
    public void validateEmpty(EditText edtPhone, EditText edtPassword) {
        edtPhone.setOnFocusChangeListener((view, b) -> {
            registerView.setImageUserNameDeleteFocus(b);
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                phones = s.toString();
                registerView.setVisibilityUsername(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edtPassword.setOnFocusChangeListener((view, b) -> {
            registerView.setImagePassWordDeleteFocus(b);
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                pass = s.toString();
                registerView.setVisibilityPassword(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
