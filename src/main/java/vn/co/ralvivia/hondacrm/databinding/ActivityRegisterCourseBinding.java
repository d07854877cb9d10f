/*
 * Binds the activity_register_course layout: a RelativeLayout root holding two included
 * sub-layouts and a ViewPagerNoSwipe. bind finds the root of each include by id and wraps it in
 * its own binding class. Callers then reach the included views through those nested bindings
 * instead of searching the tree again. The inflate overloads inflate the layout and defer to bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityRegisterCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a raw view. bind builds it from the view that has the id
   * inclueIndicator.
   */
  @NonNull
  public final IncludeIndicatorBinding inclueIndicator;

  @NonNull
  public final ToolBarBackBinding toolbarRegisterCourse;

  @NonNull
  public final ViewPagerNoSwipe viewPagerNoSwipe;

  private ActivityRegisterCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeIndicatorBinding inclueIndicator,
      @NonNull ToolBarBackBinding toolbarRegisterCourse,
      @NonNull ViewPagerNoSwipe viewPagerNoSwipe) {
    this.rootView = rootView;
    this.inclueIndicator = inclueIndicator;
    this.toolbarRegisterCourse = toolbarRegisterCourse;
    this.viewPagerNoSwipe = viewPagerNoSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot stays false because inflate would otherwise
    // return the parent instead of the new root that bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.inclueIndicator;
      View inclueIndicator = rootView.findViewById(id);
      if (inclueIndicator == null) {
        break missingId;
      }
      // The included root is bound right away, so if this nested bind throws, the toolbar and
      // pager lookups never run.
      IncludeIndicatorBinding binding_inclueIndicator = IncludeIndicatorBinding.bind(inclueIndicator);

      id = R.id.toolbar_register_course;
      View toolbarRegisterCourse = rootView.findViewById(id);
      if (toolbarRegisterCourse == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarRegisterCourse = ToolBarBackBinding.bind(toolbarRegisterCourse);

      id = R.id.viewPagerNoSwipe;
      // The pager is kept directly, not wrapped like the two includes. The lookup throws
      // ClassCastException if the view with this id is not a ViewPagerNoSwipe.
      ViewPagerNoSwipe viewPagerNoSwipe = rootView.findViewById(id);
      if (viewPagerNoSwipe == null) {
        break missingId;
      }

      return new ActivityRegisterCourseBinding((RelativeLayout) rootView, binding_inclueIndicator,
          binding_toolbarRegisterCourse, viewPagerNoSwipe);
    }
    // Reached only after a break, with id still holding the id that was not found. For example, it
    // holds R.id.toolbar_register_course when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
