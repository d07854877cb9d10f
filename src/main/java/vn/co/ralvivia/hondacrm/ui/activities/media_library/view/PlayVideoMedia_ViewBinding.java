/*
 * Connects PlayVideoMedia's close button to onCloseClick through a debouncing click listener, and
 * removes that listener in unbind. Only the click is bound here; the activity finds its pager
 * itself in onCreate.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class PlayVideoMedia_ViewBinding implements Unbinder {
  private PlayVideoMedia target;

  private View btnCloseVideo;

  @UiThread
  public PlayVideoMedia_ViewBinding(PlayVideoMedia target) {
    // Searches the window's decor view for the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoMedia_ViewBinding(final PlayVideoMedia target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'onCloseClick'");
    btnCloseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseVideo.setOnClickListener(null);
    btnCloseVideo = null;
  }
}
