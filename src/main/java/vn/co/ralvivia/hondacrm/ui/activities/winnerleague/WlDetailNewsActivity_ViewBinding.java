/*
 * Connects the news detail activity's view fields to the views in its layout. Each constructor
 * looks up every required id in the source view, checks its type and stores it in the matching
 * field. unbind clears all of those fields, and a second call fails.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public class WlDetailNewsActivity_ViewBinding implements Unbinder {
  private WlDetailNewsActivity target;

  @UiThread
  public WlDetailNewsActivity_ViewBinding(WlDetailNewsActivity target) {
    // Without an explicit source, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlDetailNewsActivity_ViewBinding(WlDetailNewsActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_event_top, "field 'imgThumbnail'", ImageView.class);
    target.tf_tittle_event = Utils.findRequiredViewAsType(source, R.id.tf_tittle_event, "field 'tf_tittle_event'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_benefits_warranty, "field 'webView'", VideoEnabledWebView.class);
    target.txtOtherNews = Utils.findRequiredViewAsType(source, R.id.txtOtherNews, "field 'txtOtherNews'", TextView.class);
    target.rcvOtherNews = Utils.findRequiredViewAsType(source, R.id.rcvOtherNews, "field 'rcvOtherNews'", RecyclerView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShareContainer, "field 'btnShare'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlDetailNewsActivity target = this.target;
    // Guards against double unbinding, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the bound views be released along with the activity's window.
    target.tvTitle = null;
    target.imgThumbnail = null;
    target.tf_tittle_event = null;
    target.tv_time = null;
    target.webView = null;
    target.txtOtherNews = null;
    target.rcvOtherNews = null;
    target.btnShare = null;
  }
}
