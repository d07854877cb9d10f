/*
 * Connects the activity's view fields to views by id and clears them again. The one-argument
 * constructor searches from the window's decor view. Each lookup throws an exception naming the
 * field when the id is missing or the view has the wrong type. unbind nulls the stored target
 * first so a second call throws, then nulls every bound field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public class WlDetailEventActivity_ViewBinding implements Unbinder {
  private WlDetailEventActivity target;

  public WlDetailEventActivity_ViewBinding(WlDetailEventActivity target) {
    // The content view must already be set, since all views are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WlDetailEventActivity_ViewBinding(WlDetailEventActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_event_top, "field 'imgThumbnail'", ImageView.class);
    target.txtTitleEvent = Utils.findRequiredViewAsType(source, R.id.tf_tittle_event, "field 'txtTitleEvent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.tv_shared_infor_club, "field 'btnShare'", Button.class);
    // The three action buttons are bound as plain View with no type check, matching the View
    // fields in the activity.
    target.btnGoing = Utils.findRequiredView(source, R.id.btn_will, "field 'btnGoing'");
    target.btnInterest = Utils.findRequiredView(source, R.id.btn_concem, "field 'btnInterest'");
    target.btnNotInterest = Utils.findRequiredView(source, R.id.mBtnUnFollow, "field 'btnNotInterest'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_benefits_warranty, "field 'webView'", VideoEnabledWebView.class);
    target.imgTeaser = Utils.findRequiredViewAsType(source, R.id.imgTeaser, "field 'imgTeaser'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    WlDetailEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
