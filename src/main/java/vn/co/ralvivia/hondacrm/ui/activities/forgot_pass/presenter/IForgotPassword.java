/*
 * Callbacks the forgot-password presenter uses to toggle the phone field's delete icon.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

public interface IForgotPassword {
    void setVisibilityPhoneNumber(boolean visible);
    void setImagePhoneNumberDeleteFocus(boolean focus);
}
