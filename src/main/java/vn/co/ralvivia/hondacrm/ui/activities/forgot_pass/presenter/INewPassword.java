/*
 * Callbacks from NewPasswordPresentImpl that toggle the delete icons of the new and confirm
 * password fields, by text presence and by focus.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

public interface INewPassword {
    void setVisibilityPassword(boolean visible);
    void setImagePassWordDeleteFocus(boolean focus);
    void setVisibilityConfirmPassword(boolean visible);
    void setImageConfirmPassWordDeleteFocus(boolean focus);
}
