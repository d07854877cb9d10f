/*
 * Holds typed references to the views of the activity_list_intellectual_property layout: a tab
 * strip, a pager and an included back-toolbar. Callers then reach these views directly instead of
 * looking them up again. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required ID in turn and creates the instance through the private constructor. bind
 * can also wrap a tree that was inflated elsewhere.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListIntellectualPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabsIntellectualProperty;

  /**
   * Wraps the included toolbar layout in its own nested binding, so the toolbar's child views are
   * reached through this object rather than through a plain View.
   */
  @NonNull
  public final ToolBarBackBinding toolbar;

  @NonNull
  public final ViewPager viewpagerIntellectualProperty;

  private ActivityListIntellectualPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabsIntellectualProperty, @NonNull ToolBarBackBinding toolbar,
      @NonNull ViewPager viewpagerIntellectualProperty) {
    this.rootView = rootView;
    this.tabsIntellectualProperty = tabsIntellectualProperty;
    this.toolbar = toolbar;
    this.viewpagerIntellectualProperty = viewpagerIntellectualProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityListIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is always inflated unattached, so a non-null parent only supplies layout
    // parameters. Attaching is done separately below, which means passing attachToRoot true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_intellectual_property, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListIntellectualPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking the lookup, so on break id names the first
    // view not found. For example, if both the tabs and the pager are absent, the message names
    // tabs_intellectual_property.
    missingId: {
      id = R.id.tabs_intellectual_property;
      TabLayout tabsIntellectualProperty = rootView.findViewById(id);
      if (tabsIntellectualProperty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      id = R.id.viewpager_intellectual_property;
      ViewPager viewpagerIntellectualProperty = rootView.findViewById(id);
      if (viewpagerIntellectualProperty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, even when all three IDs were found.
      return new ActivityListIntellectualPropertyBinding((ConstraintLayout) rootView,
          tabsIntellectualProperty, binding_toolbar, viewpagerIntellectualProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
