/*
 * Connects the btnVerify field of a VerifyOtpSocialActivity to the TextView with id btnVerify,
 * found under the window's decor view or a given root. unbind clears the field, and a second call
 * throws IllegalStateException because target is set to null first.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOtpSocialActivity_ViewBinding implements Unbinder {
  private VerifyOtpSocialActivity target;

  public VerifyOtpSocialActivity_ViewBinding(VerifyOtpSocialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOtpSocialActivity_ViewBinding(VerifyOtpSocialActivity target, View source) {
    this.target = target;

    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOtpSocialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerify = null;
  }
}
