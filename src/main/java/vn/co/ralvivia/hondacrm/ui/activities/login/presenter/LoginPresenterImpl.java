/*
 * Watches the phone and password boxes and keeps their latest text in two fields shared by both
 * watchers, then sends trimmed credentials to the interactor. Call validateEmpty once with both
 * boxes before typing; each call adds another pair of listeners.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import vn.co.ralvivia.hondacrm.ui.activities.login.model.User;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

/**
 * Phone login presenter: Login is enabled only while both boxes hold text, and the request goes
 * through LoginInteractorImpl, which reports back to the screen.
 */
public class LoginPresenterImpl implements LoginPresenter {
    private final LoginActivity loginView;
    private final LoginInteractor loginInteractor = new LoginInteractorImpl();
    /**
     * These start empty so Login stays disabled until both boxes have text. Each watcher re-checks
     * both values, because either box may change last.
     */
    private String phone = "";
    private String password = "";

    public LoginPresenterImpl(LoginActivity loginView) {
        this.loginView = loginView;
    }

    @Override
    public void validateCredentials(String userName, String password, int type) {
        loginView.setShowProgressbar();
        // Only the phone is trimmed; the password is sent as typed, spaces included. The activity
        // is passed for both callback parameters.
        loginInteractor.login(new User(userName.trim(), password), loginView, loginView, type);
    }

    @Override
    public void validateEmpty(EditText edtPhoneNumber, EditText edtPassword) {
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                // This visibility follows only the phone box, while the button needs both. For
                // example, phone "0901" with an empty password shows this control but keeps Login
                // disabled.
                loginView.setVisibilityUsername(s.length() > 0);
                loginView.setEnableButton(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString();
                loginView.setVisibilityPassword(s.length() > 0);
                loginView.setEnableButton(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
