/*
 * Connects the four views of the MIL detail layout to the activity's fields and clears them again
 * on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class MILWarningDetailActivity_ViewBinding implements Unbinder {
  private MILWarningDetailActivity target;

  public MILWarningDetailActivity_ViewBinding(MILWarningDetailActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MILWarningDetailActivity_ViewBinding(MILWarningDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rcvMILWarningDetail = Utils.findRequiredViewAsType(source, R.id.rcvMILWarningDetail, "field 'rcvMILWarningDetail'", RecyclerView.class);
    target.btnBookAService = Utils.findRequiredViewAsType(source, R.id.btnBookAService, "field 'btnBookAService'", Button.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    MILWarningDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvMILWarningDetail = null;
    target.btnBookAService = null;
    target.txtName = null;
  }
}
