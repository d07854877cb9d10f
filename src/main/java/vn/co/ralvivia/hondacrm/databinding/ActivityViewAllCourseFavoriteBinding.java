/*
 * Holds typed references to the views of the activity_view_all_course_favorite layout: a list, the
 * pull-to-refresh container around it, a gray toolbar include and a not-found text view. Callers
 * get an instance either from inflate, which builds the view tree and then calls bind, or by
 * calling bind on a tree they already have. bind looks up each view by id in a fixed order and
 * throws on the first one that is absent, so any binding it returns has all its fields non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViewAllCourseFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final ToolBarGrayBinding toolBar;

  @NonNull
  public final TextView viewDataNotFound;

  /**
   * Private, so bind is the only way to create an instance and the not-null checks cannot be
   * skipped.
   */
  private ActivityViewAllCourseFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull ToolBarGrayBinding toolBar, @NonNull TextView viewDataNotFound) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.toolBar = toolBar;
    this.viewDataNotFound = viewDataNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllCourseFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllCourseFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; attaching is done below with
    // addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_all_course_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllCourseFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed. For example, if
    // refresh_container is absent, the recyclerView already found is discarded and the message
    // names refresh_container.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The include's root view is checked for null first, and only then handed to the nested
      // binding.
      ToolBarGrayBinding binding_toolBar = ToolBarGrayBinding.bind(toolBar);

      id = R.id.view_data_not_found;
      TextView viewDataNotFound = rootView.findViewById(id);
      if (viewDataNotFound == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityViewAllCourseFavoriteBinding((RelativeLayout) rootView, recyclerView,
          refreshContainer, binding_toolBar, viewDataNotFound);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
