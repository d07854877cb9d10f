/*
 * Hooks the two password fields up to an IChangePassword view. Focus changes drive the delete-icon
 * focus callbacks. Each text change caches that field's text, shows or hides its delete icon, and
 * enables the change button only while both cached texts are non-empty. The two watchers share
 * stnewPassword and stcurrentPassword, so each decision sees the other field's latest text.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import vn.co.ralvivia.hondacrm.ui.activities.change_password.views.ChangePasswordActivity;

public class ChangePresenterImpl implements ChangePasswordPresenter{
    private IChangePassword changePasswordView;

    /**
     * Both start empty, so the button rule stays false until both watchers have seen input; e.g.
     * typing "a" into only the current field leaves stnewPassword as "" and calls
     * setDisableButton.
     */
    private String stnewPassword = "";
    private String stcurrentPassword ="";

    public ChangePresenterImpl(ChangePasswordActivity changePasswordActivity) {
        changePasswordView = changePasswordActivity;
    }

    @Override
    public void validateEmpty(EditText edtCurrentPass, EditText edtNewPass) {
        //edittext current pass
        edtCurrentPass.setOnFocusChangeListener((v, hasFocus) -> changePasswordView.setImagePassWordDeleteFocus(hasFocus));

        edtCurrentPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cached before the check so the rule uses this keystroke's text, including ""
                // after the field is cleared.
                stcurrentPassword = s.toString();
                changePasswordView.setVisibilityPassword(s.length()>0 );
                if (!stcurrentPassword.isEmpty() && !stnewPassword.isEmpty()) {
                    changePasswordView.setActiveButton();
                }else {
                    changePasswordView.setDisableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //edittext new password
        edtNewPass.setOnFocusChangeListener((v, hasFocus) -> changePasswordView.setImageNewPassWordDeleteFocus(hasFocus));

        edtNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                stnewPassword = s.toString();
                changePasswordView.setVisibilityNewPassword(s.length()>0 );
                if (!stnewPassword.isEmpty() && !stcurrentPassword.isEmpty()) {
                    changePasswordView.setActiveButton();
                }else {
                    changePasswordView.setDisableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
