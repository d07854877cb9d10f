/*
 * Looks up seven views by resource id under a root view and stores them in the activity's fields,
 * following ButterKnife's Unbinder contract. unbind later nulls those fields so the activity stops
 * holding the views. Binding must run before the activity reads these fields, and unbind may run
 * only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOPTAccountNotAcctiveActivity_ViewBinding implements Unbinder {
    private VerifyOPTAccountNotAcctiveActivity target;

    public VerifyOPTAccountNotAcctiveActivity_ViewBinding(VerifyOPTAccountNotAcctiveActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyOPTAccountNotAcctiveActivity_ViewBinding(VerifyOPTAccountNotAcctiveActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", TextView.class);
        // Field and id names differ here and on the next line, so renaming either side needs care.
        target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCountTime'", TextView.class);
        target.txtRemaningTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'txtRemaningTime'", TextView.class);
        target.tvMessageWrong = Utils.findRequiredViewAsType(source, R.id.tvMessageWrong, "field 'tvMessageWrong'", TextView.class);
        target.btnResent = Utils.findRequiredViewAsType(source, R.id.btnResent, "field 'btnResent'", TextView.class);
        target.txtErrVerify = Utils.findRequiredViewAsType(source, R.id.txtErrorVerify, "field 'txtErrVerify'", TextView.class);
        target.editOTP = Utils.findRequiredViewAsType(source, R.id.editOTP, "field 'editOTP'", EditText.class);
    }

    @Override
    public void unbind() {
        VerifyOPTAccountNotAcctiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the exception above.
        this.target = null;

        target.btnVerify = null;
        target.txtCountTime = null;
        target.txtRemaningTime = null;
        target.tvMessageWrong = null;
        target.btnResent = null;
        target.txtErrVerify = null;
        target.editOTP = null;
    }
}
