/*
 * Contract for attaching the forgot-password screen's behaviour to its phone-number field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

import android.widget.EditText;

public interface ForgotPresenter {
    void validateEmpty(EditText phoneNumber);
}
