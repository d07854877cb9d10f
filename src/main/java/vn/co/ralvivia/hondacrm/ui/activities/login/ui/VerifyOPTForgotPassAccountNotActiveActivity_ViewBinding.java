/*
 * ButterKnife binding that finds seven views by id in the activity's layout, stores them in its
 * fields, and on unbind nulls those fields and its own reference.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOPTForgotPassAccountNotActiveActivity_ViewBinding implements Unbinder {
  private VerifyOPTForgotPassAccountNotActiveActivity target;

  public VerifyOPTForgotPassAccountNotActiveActivity_ViewBinding(
      VerifyOPTForgotPassAccountNotActiveActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOPTForgotPassAccountNotActiveActivity_ViewBinding(
      VerifyOPTForgotPassAccountNotActiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class; the quoted text
    // names the field in that error.
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", TextView.class);
    // Ids and field names differ here: txtCountTime binds R.id.txtCount and txtRemaningTime binds
    // R.id.time.
    target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCountTime'", TextView.class);
    target.txtRemaningTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'txtRemaningTime'", TextView.class);
    target.tvMessageWrong = Utils.findRequiredViewAsType(source, R.id.tvMessageWrong, "field 'tvMessageWrong'", TextView.class);
    target.btnResent = Utils.findRequiredViewAsType(source, R.id.btnResent, "field 'btnResent'", TextView.class);
    target.txtErrVerify = Utils.findRequiredViewAsType(source, R.id.txtErrorVerify, "field 'txtErrVerify'", TextView.class);
    target.editOTP = Utils.findRequiredViewAsType(source, R.id.editOTP, "field 'editOTP'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyOPTForgotPassAccountNotActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail the check above.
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
