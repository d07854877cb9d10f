/*
 * Each show method that takes a message displays that text and has a matching hide method.
 * Progress, the sign-up button's enabled state and the fields' clear buttons are switched by
 * paired calls or by a boolean.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.presenter;

/**
 * Sign-up screen callbacks used by RegisterPresenter: field errors, the Sign-up button, progress
 * and the server's answer.
 */
public interface RegisterViewImpl {
    void showErrPhoneNumber(String message);
    void hideErrPhone();
    void showErrPassWord(String message);
    void hideErrPass();
    void showErrConfirmPassWorld(String message);
    void hideErrPassConfirm();
    void showProgressDialog();
    void hideProgressDialog();
    void showExistPhoneNumber();
    /**
     * Receives the access token and the user id that RegisterActivity needs to request the first
     * OTP.
     */
    void validateSuccess(String fullTypeAccessToken, String userId);
    void popupErrLoadServer(Throwable error);
    void setEnableButton(boolean isEnable);
    void onPasswordChange(String password);
    void setImageUserNameDeleteFocus(boolean hasFocus);
    void setVisibilityUsername(boolean isVisible);
    void setImagePassWordDeleteFocus(boolean hasFocus);
    void setVisibilityPassword(boolean isVisible);
}
