package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Presenter contract for social login. validate also takes the social token, device uuid,
 * isLoginPhone flag and dialog type.
 */
public interface LoginSocialPresenter {
    /**
     * @param userName username entered by user
     * @param password password entered by user
     */
    void validate(String userName, String password, String type, String socialToken, String uuid, boolean isLoginPhone, int typeDialog);

    /**
     * Validate input boxes if can empty or not
     *
     * @param edtPhoneNumber
     * @param edtPassword
     */
    void validateEmpty(EditText edtPhoneNumber, EditText edtPassword, CheckBox mCkBoxTerm);

    void setShowDialog();

    void setHideDialog();
}
