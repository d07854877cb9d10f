/*
 * Contract for the register screen's presenter: attaching listeners to form fields, checking phone
 * and password input, submitting the registration and sending term acceptance with a token.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.presenter;

import android.widget.CheckBox;
import android.widget.EditText;

public interface RegisterPresentImpl {
    void validateEmpty(EditText edtPhone, EditText edtPassword, EditText edtConfirmpass, CheckBox cbAgreeTerm);
    void validateEmpty(EditText edtPhone, EditText edtPassword);
    void validate(String phones, String password, String confirmPassword, boolean isCheckTerm, int userId);
    void validatePhoneNumber(String phone);
    void agreeTerm(String token);
    boolean validatePassword(String password);
}
