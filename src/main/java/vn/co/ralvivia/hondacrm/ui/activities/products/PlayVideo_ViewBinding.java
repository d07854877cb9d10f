/*
 * Routes clicks on the video player's close button to PlayVideo.onCloseClick through a debouncing
 * listener, and clears that listener on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class PlayVideo_ViewBinding implements Unbinder {
  private PlayVideo target;

  private View btnCloseVideoView;

  public PlayVideo_ViewBinding(PlayVideo target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideo_ViewBinding(final PlayVideo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view, and the text given here is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'onCloseClick'");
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
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseVideoView.setOnClickListener(null);
    btnCloseVideoView = null;
  }
}
