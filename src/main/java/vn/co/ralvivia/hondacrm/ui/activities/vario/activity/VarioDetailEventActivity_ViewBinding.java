/*
 * ButterKnife binding for VarioDetailEventActivity: it looks up each annotated view by id and
 * assigns it to the matching activity field. unbind clears those fields again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public class VarioDetailEventActivity_ViewBinding implements Unbinder {
  private VarioDetailEventActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public VarioDetailEventActivity_ViewBinding(VarioDetailEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VarioDetailEventActivity_ViewBinding(VarioDetailEventActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout, so each annotated field is non-null after construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_vario, "field 'tvTitle'", TextView.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_event_top, "field 'imgThumbnail'", ImageView.class);
    target.txtTitleEvent = Utils.findRequiredViewAsType(source, R.id.tf_tittle_event, "field 'txtTitleEvent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.tv_shared_infor_club, "field 'btnShare'", Button.class);
    // These three fields are typed as plain View, so no cast check is done.
    target.btnGoing = Utils.findRequiredView(source, R.id.btn_will, "field 'btnGoing'");
    target.btnInterest = Utils.findRequiredView(source, R.id.btn_concem, "field 'btnInterest'");
    target.btnNotInterest = Utils.findRequiredView(source, R.id.mBtnUnFollow, "field 'btnNotInterest'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_benefits_warranty, "field 'webView'", VideoEnabledWebView.class);
    target.imgTeaser = Utils.findRequiredViewAsType(source, R.id.imgTeaser, "field 'imgTeaser'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VarioDetailEventActivity target = this.target;
    // A second unbind call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity gets null.
    target.tvTitle = null;
    target.imgThumbnail = null;
    target.txtTitleEvent = null;
    target.txtTime = null;
    target.txtAddress = null;
    target.btnShare = null;
    target.btnGoing = null;
    target.btnInterest = null;
    target.btnNotInterest = null;
    target.webView = null;
    target.imgTeaser = null;
    target.imgPlay = null;
  }
}
