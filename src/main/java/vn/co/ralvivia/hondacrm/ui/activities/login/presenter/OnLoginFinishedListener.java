/*
 * Declares the callbacks a login step invokes to report its outcome (MFA required, server error,
 * success with a user code) and to drive confirmation dialogs, field-error clearing and
 * progress-bar visibility.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

public interface OnLoginFinishedListener {
    void onLoginMFA(String username, String tokenMFA);
    void onPopupErrLoadServer(Throwable error);
    void onSuccessLogin(String userCode);
    void showDialogConfirm(String message);
    void showAccountInvalidDialog();
    void onHideUserNameError();
    void onHidePasswordError();
    void setShowProgressbar();
    void setHideProgressbar();
    void showDialogPhoneNumberNotExist();

    void showActiveAccountDialog();

    void onAccountNotActive();
}
