/*
 * Logs a user in by phone number and password through the API, running the call on an io thread
 * and handling the result on the main thread. A non-null data string in the reply is an error
 * code, which is mapped to listener dialogs; otherwise a returned token is stored and success is
 * reported. The code IS_NOT_VERIFY_OTP opens an OTP dialog whose two buttons request an OTP of
 * type 1 or 2. If that request succeeds, the dialog closes and the listener continues with the MFA
 * login. The otpDialog field links the dialog to the request callback that dismisses it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.user.UserResponse;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.User;
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;

public class LoginInteractorImpl implements LoginInteractor {
    /**
     * Set in showPopupMFA and dismissed in requestSendOtp's success path; it always refers to the
     * most recently shown dialog.
     */
    private OtpOptionDialog otpDialog;

    @Override
    public void login(final User user, final OnLoginFinishedListener listener, final Context context, int type) {
        ApiService service = ApiClient.getClient(context).create(ApiService.class);
        // The device uuid is read from preferences under "device_infor" and is sent as two
        // separate arguments.
        String deviceInfoSysNo = SharedPrefs.getInstance().get("device_infor", DeviceInfor.class).getUuid();
        // Sends the phone number, fixed literal arguments, the password and the device uuid.
        service.loginPhone(user.getNumberPhone(),
                "4", "YOUR_CLIENT_SECRET", "password", user.getPassword(), deviceInfoSysNo, deviceInfoSysNo)
                .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse value) {
                            // The progress bar is hidden before branching, so every success path
                            // ends the loading state.
                            listener.setHideProgressbar();
                            // Non-null data is a rejection code; null data is the normal login
                            // path.
                            if (value.getData() != null) {
                                String errorCode = value.getData();
                                if (errorCode.equals("ACCOUNT_INVALID")) {
                                    listener.showAccountInvalidDialog();
                                }
                                else if (errorCode.equals("IS_NOT_ACTIVE")) {
                                    listener.showActiveAccountDialog();
                                }
                                else if(errorCode.equals("IS_NOT_EXISTS")){
                                    listener.showDialogConfirm(context.getString(R.string.msg_wrong_login_phone_system));
                                    listener.onHidePasswordError();
                                } else if(errorCode.equals("IS_NOT_MATCH_PASSWORD")){
                                    listener.onHideUserNameError();
                                    listener.showDialogConfirm(context.getString(R.string.msg_wrong_login_password));
                                }else if(errorCode.equals("IS_NOT_VERIFY_OTP")){
                                    // The account still needs OTP verification, so the user
                                    // chooses how to receive the code.
                                    showPopupMFA(context,listener,user);
                                }else{
                                    // An unrecognised code only clears the password error and
                                    // shows no dialog.
                                    listener.onHidePasswordError();
                                }
                            } else {
                                listener.onHideUserNameError();
                                listener.onHidePasswordError();
                                // With both data and token null, only the field errors are cleared
                                // and no success callback runs.
                                if (value.getAccessToken() != null) {
                                    // For example, token type "Bearer" and token "abc" give
                                    // "Bearer abc".
                                    String fullAccessToken = value.getTokenType() + " " + value.getAccessToken();
                                    // TextUtils.equals returns false when the stored token is
                                    // null, so the first login takes the storing branch.
                                    boolean isValidAccessToken = TextUtils.equals(PrefUtils.getFullTypeAccessToken(context), fullAccessToken);
                                    if (isValidAccessToken){
                                        // Same token as the one stored: only the login count is
                                        // set to 1, and the token and MFA status are not
                                        // rewritten.
                                        SaveSharedPreference.setCountLogin(context, 1);
                                    }else{
                                        // A new token is stored together with the MFA status
                                        // returned by the server.
                                        PrefUtils.storeAccessTokenKey(context, value.getTokenType() + " " + value.getAccessToken());
                                        PrefUtils.mfaStatus(context, value.getMfaStatus());
                                    }
                                    listener.onSuccessLogin(value.getUserId());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // The error popup is shown before the progress bar is hidden.
                            listener.onPopupErrLoadServer(error);
                            listener.setHideProgressbar();
                        }
                    });

    }

    /**
     * Clears both field errors and shows a dialog titled with the phone number minus its first
     * character; the first button asks for OTP type 1 and the second for type 2.
     */
    private void showPopupMFA(Context context, final OnLoginFinishedListener listener, final User user){
        listener.onHideUserNameError();
        listener.onHidePasswordError();
        otpDialog = new OtpOptionDialog(context,
                String.format(context.getResources().getString(R.string.send_otp_dialog_title), user.getNumberPhone().substring(1)),
                v-> requestSendOtp(listener,context,1,user),
                v-> requestSendOtp(listener,context,2,user));
        otpDialog.show();
    }
    private void requestSendOtp(final OnLoginFinishedListener mvpLoginListener, Context context, int otpType, User account) {
        ApiService service = ApiClient.getClient(context).create(ApiService.class);
        // Sends the stored full access token, the phone number, the chosen OTP type, 0 and the
        // password.
        service.sendOtpMFA(PrefUtils.getFullTypeAccessToken(context),account.getNumberPhone(), otpType, 0,account.getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response value) {
                        // On a password mismatch the dialog stays open so the user can try again;
                        // any other reply closes it and continues to the MFA login.
                        if (TextUtils.equals(value.getData(), "IS_NOT_MATCH_PASSWORD")) {
                            mvpLoginListener.showDialogConfirm(context.getString(R.string.msg_wrong_login_password));
                        } else {
                            otpDialog.dismiss();
                            mvpLoginListener.onLoginMFA(account.getNumberPhone(), account.getPassword());
                        }
                    }
                    @Override
                    public void onError(Throwable error) {
                        // On a failed request the OTP dialog stays open.
                        mvpLoginListener.onPopupErrLoadServer(error);
                        mvpLoginListener.setHideProgressbar();
                    }
                });

    }

}
