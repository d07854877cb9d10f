/*
 * Passes a validatePassword call straight through to the held ModelNewPassword.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.presenter;

import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.model.ModelNewPassword;

public class PresenterNewPassword {
    ModelNewPassword modelNewPassword;

    public void validatePassword() {
        modelNewPassword.handleValidatePassword();
    }
}
