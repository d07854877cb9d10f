/*
 * Attaches a focus listener and a text watcher to each of the two password fields and forwards
 * their events to INewPassword. For either field, a focus change passes the focus flag. A text
 * change first stores the text in the matching field of this class, then passes whether that text
 * is non-empty. Text watchers are added alongside any others on the same field, so the view's own
 * watcher on the new-password field keeps running too.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.InputNewPassword;

public class NewPasswordPresentImpl implements InputNewPasswordPresenter {
    /**
     * Typed as the interface although the constructor takes InputNewPassword, so only the
     * INewPassword methods are reachable here.
     */
    private INewPassword newPasswordView;
    /**
     * Latest texts of the two fields, each overwritten on every change and starting empty.
     */
    private String stnewPassword = "";
    private String stConfirmPassword = "";

    public NewPasswordPresentImpl(InputNewPassword newPasswordView) {
        this.newPasswordView = newPasswordView;
    }

    @Override
    public void validateEmpty(EditText newPass, EditText confirmPass) {
        // setOnFocusChangeListener replaces any earlier focus listener on the field, unlike
        // addTextChangedListener, which adds to the list.
        newPass.setOnFocusChangeListener((view, b) -> newPasswordView.setImagePassWordDeleteFocus(b));
        newPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                stnewPassword = charSequence.toString();
                newPasswordView.setVisibilityPassword(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmPass.setOnFocusChangeListener((view, b) -> newPasswordView.setImageConfirmPassWordDeleteFocus(b));
        confirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                stConfirmPassword = charSequence.toString();
                newPasswordView.setVisibilityConfirmPassword(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
