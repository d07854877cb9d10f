/*
 * Binds the progress bar, close button and video view of PlayVideoBannerActivity's layout to its
 * fields, and releases them in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup throws if its id is missing or the
 * view has another type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class PlayVideoBannerActivity_ViewBinding implements Unbinder {
  private PlayVideoBannerActivity target;

  public PlayVideoBannerActivity_ViewBinding(PlayVideoBannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoBannerActivity_ViewBinding(PlayVideoBannerActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_full_video, "field 'mProgressBar'", ProgressBar.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_video, "field 'mBtnClose'", ImageView.class);
    target.mVideoBanner = Utils.findRequiredViewAsType(source, R.id.video_banner, "field 'mVideoBanner'", VideoView.class);
  }

  @Override
  public void unbind() {
    PlayVideoBannerActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mBtnClose = null;
    target.mVideoBanner = null;
  }
}
