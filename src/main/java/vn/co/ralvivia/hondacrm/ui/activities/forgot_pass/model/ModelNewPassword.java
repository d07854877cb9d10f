/*
 * Model side of the new-password flow; its validation hook takes no arguments and returns nothing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.model;

public class ModelNewPassword {

    public void handleValidatePassword() {
    }
}
