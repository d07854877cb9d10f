/*
 * Binds PlayVideoEvent's views by id. The constructors look up the video view and close button
 * under a root view, store them in the activity's fields and attach a debounced click listener
 * that calls onCloseClick. unbind reverses all of this and may run only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.co.ralvivia.hondacrm.R;

public class PlayVideoEvent_ViewBinding implements Unbinder {
  private PlayVideoEvent target;

  private View btnCloseVideoView;

  public PlayVideoEvent_ViewBinding(PlayVideoEvent target) {
    // Searches from the window's decor view, so both views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoEvent_ViewBinding(final PlayVideoEvent target, View source) {
    this.target = target;

    // Throws if the id is absent or has the wrong type, and the quoted text names the field in
    // that error.
    target.videoFull = Utils.findRequiredViewAsType(source, R.id.video_full, "field 'videoFull'", VideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_video, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close_video, "field 'btnClose'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    btnCloseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlayVideoEvent target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFull = null;
    target.btnClose = null;

    btnCloseVideoView.setOnClickListener(null);
    btnCloseVideoView = null;
  }
}
