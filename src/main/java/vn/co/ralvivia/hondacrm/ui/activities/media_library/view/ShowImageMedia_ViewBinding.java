/*
 * Binds ShowImageMedia's pager field and close button from a root view, which defaults to the
 * window's decor view, and sends debounced button clicks to onCloseClick. unbind clears the field,
 * the listener and the target, and works only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ShowImageMedia_ViewBinding implements Unbinder {
  private ShowImageMedia target;

  private View btnCloseVideo;

  @UiThread
  public ShowImageMedia_ViewBinding(ShowImageMedia target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageMedia_ViewBinding(final ShowImageMedia target, View source) {
    this.target = target;

    View view;
    // Raises an error naming the field if the view is missing or is not a ViewPager.
    target.mViewPagerShowPicture = Utils.findRequiredViewAsType(source, R.id.viewpagerShowImage, "field 'mViewPagerShowPicture'", ViewPager.class);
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
    // The local copy lets the activity's field be cleared after this.target has been set to null.
    ShowImageMedia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerShowPicture = null;

    btnCloseVideo.setOnClickListener(null);
    btnCloseVideo = null;
  }
}
