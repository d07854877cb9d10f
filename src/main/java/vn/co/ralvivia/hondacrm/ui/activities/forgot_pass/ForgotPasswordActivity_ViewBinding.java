/*
 * Binds the four @BindView fields of ForgotPasswordActivity to their views by id when the activity
 * is bound, and sets them back to null on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.radioButtonPhone = Utils.findRequiredViewAsType(source, R.id.radioButton_phone, "field 'radioButtonPhone'", RadioButton.class);
        target.radioButtonEmail = Utils.findRequiredViewAsType(source, R.id.radioButton_email, "field 'radioButtonEmail'", RadioButton.class);
        target.txtErrorEmail = Utils.findRequiredViewAsType(source, R.id.txtEmailForgot, "field 'txtErrorEmail'", TextView.class);
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edt_email_forgot, "field 'editTextEmail'", EditText.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind throws. The target is cleared before the fields, so this binding no
        // longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButtonPhone = null;
        target.radioButtonEmail = null;
        target.txtErrorEmail = null;
        target.editTextEmail = null;
    }
}
