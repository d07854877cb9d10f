/*
 * Connects two VerifyOtpSuccessActivity fields to their TextViews under the decor view or a given
 * root. unbind sets both fields to null, and a second call throws IllegalStateException because
 * target is cleared first.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VerifyOtpSuccessActivity_ViewBinding implements Unbinder {
  private VerifyOtpSuccessActivity target;

  public VerifyOtpSuccessActivity_ViewBinding(VerifyOtpSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOtpSuccessActivity_ViewBinding(VerifyOtpSuccessActivity target, View source) {
    this.target = target;

    // Ids and field names differ: R.id.btnNext goes to btnSkipForNow and
    // R.id.btnEnterNoInforProfile goes to btnEnterProfile, so onCreate's skip listener is attached
    // to the Next view.
    target.btnSkipForNow = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnSkipForNow'", TextView.class);
    target.btnEnterProfile = Utils.findRequiredViewAsType(source, R.id.btnEnterNoInforProfile, "field 'btnEnterProfile'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOtpSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSkipForNow = null;
    target.btnEnterProfile = null;
  }
}
