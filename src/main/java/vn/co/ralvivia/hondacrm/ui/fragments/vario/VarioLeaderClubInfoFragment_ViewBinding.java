/*
 * Butter Knife binding for the club-info fragment. The constructor finds each required view by ID
 * in the inflated layout and assigns it to the matching fragment field, failing at once if a view
 * is missing. unbind() later drops all those references and can run only once per binding.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.vario;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VarioLeaderClubInfoFragment_ViewBinding implements Unbinder {
  private VarioLeaderClubInfoFragment target;

  @UiThread
  public VarioLeaderClubInfoFragment_ViewBinding(VarioLeaderClubInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has the
    // wrong type; the quoted field description is used in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tvJoinDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFb'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'btnClose'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // Fields declared as plain View need no type check, so findRequiredView is used.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.viewParent = Utils.findRequiredView(source, R.id.parent_layout, "field 'viewParent'");
    target.viewAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'viewAddress'");
    target.viewEmail = Utils.findRequiredView(source, R.id.ll_email, "field 'viewEmail'");
    target.viewFb = Utils.findRequiredView(source, R.id.ll_fb, "field 'viewFb'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VarioLeaderClubInfoFragment target = this.target;
    // The first unbind clears target, so a second call fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be garbage collected while the fragment
    // itself stays alive.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvJoinDate = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvFb = null;
    target.tvMail = null;
    target.btnClose = null;
    target.tvHeader = null;
    target.progressBar = null;
    target.viewParent = null;
    target.viewAddress = null;
    target.viewEmail = null;
    target.viewFb = null;
  }
}
