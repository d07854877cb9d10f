/*
 * Binds the close-video button of PlayMedia to its onClickClose method and clears that binding on
 * unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class PlayMedia_ViewBinding implements Unbinder {
  private PlayMedia target;

  private View btnCloseVideo;

  public PlayMedia_ViewBinding(PlayMedia target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public PlayMedia_ViewBinding(final PlayMedia target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout has no btn_close_video; the string names the target
    // method in the message.
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'onClickClose'");
    btnCloseVideo = view;
    // Rapid repeat clicks are filtered by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PlayMedia target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCloseVideo.setOnClickListener(null);
    btnCloseVideo = null;
  }
}
