/*
 * Binds the close-video button of PlayMediaWinner to its onClickClose method and clears that
 * binding on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class PlayMediaWinner_ViewBinding implements Unbinder {
  private PlayMediaWinner target;

  private View btnCloseVideo;

  public PlayMediaWinner_ViewBinding(PlayMediaWinner target) {
    // Looks the view up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PlayMediaWinner_ViewBinding(final PlayMediaWinner target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'onClickClose'");
    btnCloseVideo = view;
    // The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PlayMediaWinner target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCloseVideo.setOnClickListener(null);
    btnCloseVideo = null;
  }
}
