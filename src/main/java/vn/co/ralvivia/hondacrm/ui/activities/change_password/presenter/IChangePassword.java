/*
 * Callbacks a presenter uses to enable or disable the change button and to show or hide each
 * field's delete icon.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter;

public interface IChangePassword {
    void setDisableButton();
    void setActiveButton();
    void setVisibilityPassword(boolean isVisibility);
    void setVisibilityNewPassword(boolean isVisibility);
    void setImagePassWordDeleteFocus(boolean hasFocus);
    void setImageNewPassWordDeleteFocus(boolean hasFocus);
}
