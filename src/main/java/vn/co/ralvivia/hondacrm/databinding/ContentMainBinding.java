/*
 * Binds the content_main layout, whose root must be a RelativeLayout, to typed references for its
 * fragment container, bottom TabLayout and ViewPagerNoSwipe. inflate creates the tree and calls
 * bind, which looks the three IDs up in order and throws a NullPointerException naming the first
 * one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabsBottom;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabsBottom,
      @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabsBottom = tabsBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value requires a non-null
    // parent, and the returned root stays the RelativeLayout itself.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabsBottom;
      TabLayout tabsBottom = rootView.findViewById(id);
      if (tabsBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The viewpager ID must resolve to a ViewPagerNoSwipe or a subclass; any other view with
      // this ID fails with ClassCastException at this assignment.
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ContentMainBinding((RelativeLayout) rootView, fragmentContainer, tabsBottom,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
