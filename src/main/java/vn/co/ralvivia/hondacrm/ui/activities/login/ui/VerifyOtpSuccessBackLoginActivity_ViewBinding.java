/*
 * Connects the btnNext field of VerifyOtpSuccessBackLoginActivity to the TextView with id btnNext
 * under the decor view or a given root. unbind clears it once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOtpSuccessBackLoginActivity_ViewBinding implements Unbinder {
  private VerifyOtpSuccessBackLoginActivity target;

  public VerifyOtpSuccessBackLoginActivity_ViewBinding(VerifyOtpSuccessBackLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOtpSuccessBackLoginActivity_ViewBinding(VerifyOtpSuccessBackLoginActivity target,
      View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOtpSuccessBackLoginActivity target = this.target;
    // target is cleared before the field, so a repeated unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
  }
}
