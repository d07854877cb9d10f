package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.widget.EditText;

/**
 * Presenter contract for phone login: checking credentials and checking the input boxes for empty
 * values.
 */
public interface LoginPresenter {
    /**
     * @param userName username entered by user
     * @param password password entered by user
     */
    void validateCredentials(String userName, String password, int type);

    /**
     * Validate input boxes if can empty or not
     *
     * @param edtPhoneNumber
     * @param edtPassword
     */
    void validateEmpty(EditText edtPhoneNumber, EditText edtPassword);
}
