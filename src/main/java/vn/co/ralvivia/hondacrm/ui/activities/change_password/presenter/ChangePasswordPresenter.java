/*
 * Single contract for attaching input listeners to the current and new password fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter;

import android.widget.EditText;

public interface ChangePasswordPresenter {
    void validateEmpty(EditText edtCurrentPass, EditText edtNewPass);
}
