/*
 * Gives typed access to the activity_list_new_safety views: a tab strip, a pager and an included
 * back-toolbar under a RelativeLayout root. Callers inflate through one of the static methods,
 * which delegate to bind, or call bind on an existing tree. bind resolves the IDs in order and
 * returns a fully populated instance or throws.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListNewSafetyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding over the included toolbar layout, not a raw view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final ViewPager viewpager;

  private ActivityListNewSafetyBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbarEvent = toolbarEvent;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated root takes layout parameters from it but is only added when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_new_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (tabs, toolbar_event, viewpager), and only the first one that
    // fails is reported.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the pager is looked up, so a missing
      // viewpager is detected only after this step has run.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is handed a tree with a
      // different root type.
      return new ActivityListNewSafetyBinding((RelativeLayout) rootView, tabs,
          binding_toolbarEvent, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
