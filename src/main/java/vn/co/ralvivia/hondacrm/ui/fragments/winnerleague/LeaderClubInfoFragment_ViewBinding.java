/*
 * Connects each @BindView field of LeaderClubInfoFragment to its view, looked up by id in the
 * given root. The constructor fills every field, and unbind sets each one back to null. A lookup
 * fails with an exception if an id is missing from the layout or the view has the wrong type.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.winnerleague;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class LeaderClubInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private LeaderClubInfoFragment target;

  /**
   * Plain View fields use findRequiredView, while typed fields use findRequiredViewAsType, which
   * also checks the view's class. The quoted field names appear in the error message when a lookup
   * fails.
   */
  public LeaderClubInfoFragment_ViewBinding(LeaderClubInfoFragment target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tvJoinDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFb'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'btnClose'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.viewParent = Utils.findRequiredView(source, R.id.parent_layout, "field 'viewParent'");
    target.viewAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'viewAddress'");
    target.viewEmail = Utils.findRequiredView(source, R.id.ll_email, "field 'viewEmail'");
    target.viewFb = Utils.findRequiredView(source, R.id.ll_fb, "field 'viewFb'");
  }

  @Override
  public void unbind() {
    LeaderClubInfoFragment target = this.target;
    // A second unbind call finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree.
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
