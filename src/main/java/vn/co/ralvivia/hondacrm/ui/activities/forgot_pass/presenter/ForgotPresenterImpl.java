/*
 * Attaches listeners to the phone-number field of the forgot-password screen and reports back
 * through IForgotPassword. The focus listener passes each focus change to the view. The text
 * watcher records the current text and tells the view whether the field is non-empty, which the
 * view uses to show or hide its delete icon.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.ForgotPasswordActivity;

public class ForgotPresenterImpl implements ForgotPresenter {
    IForgotPassword forgotPasswordView;
    /**
     * Latest text of the phone field, overwritten on every change; starts empty.
     */
    private String phone = "";

    /**
     * Takes the concrete activity but stores it as IForgotPassword, so that activity must
     * implement the interface for this assignment to compile.
     */
    public ForgotPresenterImpl(ForgotPasswordActivity forgotPasswordView) {
        this.forgotPasswordView = forgotPasswordView;
    }

    @Override
    public void validateEmpty(EditText editPhone) {
        editPhone.setOnFocusChangeListener((view, hasFocus) -> forgotPasswordView.setImagePhoneNumberDeleteFocus(hasFocus));
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phone = charSequence.toString();
                // Typing one character gives length 1 and passes true; deleting the last one
                // passes false.
                forgotPasswordView.setVisibilityPhoneNumber(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
