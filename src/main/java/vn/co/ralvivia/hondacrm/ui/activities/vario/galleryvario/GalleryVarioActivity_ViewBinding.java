/*
 * Binds the gallery screen's tab strip, ViewPager2 and title to the activity's fields, and sends
 * taps on the back layout to clickBack. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. unbind nulls the fields and removes the listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the screen's view fields by id (every one required) and its clicks. */
public final class GalleryVarioActivity_ViewBinding implements Unbinder {
  private GalleryVarioActivity target;

  /**
   * Stored so that unbind can take the listener off this view.
   */
  private View viewLayoutBack;

  public GalleryVarioActivity_ViewBinding(GalleryVarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must contain all four ids with matching view types, or the lookup throws, naming
   * the field.
   */
  public GalleryVarioActivity_ViewBinding(GalleryVarioActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'viewPager'", ViewPager2.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
    View viewLayoutBackFound = Utils.findRequiredView(source, R.id.layout_back, "method 'clickBack'");
    viewLayoutBack = viewLayoutBackFound;
    // Debounced, so taps that land before the main thread re-enables the listener are dropped.
    viewLayoutBackFound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryVarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
