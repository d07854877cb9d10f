/*
 * Binds GalleryWinnerActivity's pager, tab bar and title to its layout with ButterKnife, and makes
 * the back view call clickBack. unbind clears them and may run once only.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class GalleryWinnerActivity_ViewBinding implements Unbinder {
  private GalleryWinnerActivity target;

  private View viewBack;

  public GalleryWinnerActivity_ViewBinding(GalleryWinnerActivity target) {
    // This form searches the whole window, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryWinnerActivity_ViewBinding(GalleryWinnerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view is of the wrong
    // class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
    viewBack = view;
    // The debouncing listener ignores repeat clicks that come too quickly, so back is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryWinnerActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.title = null;

    // Detaching the listener releases the activity that the anonymous class captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
