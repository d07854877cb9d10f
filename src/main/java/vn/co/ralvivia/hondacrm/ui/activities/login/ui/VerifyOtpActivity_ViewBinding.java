/*
 * Binds the seven views of VerifyOtpActivity to its fields by id and clears them again on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOtpActivity_ViewBinding implements Unbinder {
  private VerifyOtpActivity target;

  public VerifyOtpActivity_ViewBinding(VerifyOtpActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOtpActivity_ViewBinding(VerifyOtpActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given type; the quoted field name goes
    // into the error raised when it does not.
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", TextView.class);
    target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCountTime'", TextView.class);
    target.txtRemaningTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'txtRemaningTime'", TextView.class);
    target.tvMessageWrong = Utils.findRequiredViewAsType(source, R.id.tvMessageWrong, "field 'tvMessageWrong'", TextView.class);
    target.btnResent = Utils.findRequiredViewAsType(source, R.id.btnResent, "field 'btnResent'", TextView.class);
    target.txtErrVerify = Utils.findRequiredViewAsType(source, R.id.txtErrorVerify, "field 'txtErrVerify'", TextView.class);
    target.editOTP = Utils.findRequiredViewAsType(source, R.id.editOTP, "field 'editOTP'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyOtpActivity target = this.target;
    // A second unbind throws, because the first call sets target to null. The assignments below
    // drop the view references.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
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
