/*
 * Contract for wiring the new and confirm password fields to their presenter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

import android.widget.EditText;

public interface InputNewPasswordPresenter {
    void validateEmpty(EditText newPass, EditText addConfirmPassword);
}
