/*
 * Binds the two views of the activity_view_post_safety_driving layout: a toolbar include and a
 * list of posts. inflate builds the tree and then calls bind. bind looks up the include, then the
 * list, and throws if either is missing. Any instance it returns therefore holds both views,
 * non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViewPostSafetyDrivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBackTowLineBinding include;

  @NonNull
  public final RecyclerView rcvShowListPost;

  /**
   * Private, and reached only from bind once both views have been found.
   */
  private ActivityViewPostSafetyDrivingBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBackTowLineBinding include, @NonNull RecyclerView rcvShowListPost) {
    this.rootView = rootView;
    this.include = include;
    this.rcvShowListPost = rcvShowListPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPostSafetyDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPostSafetyDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView attaches the
    // root, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_post_safety_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPostSafetyDrivingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. For example, if the list is missing, id equals
    // R.id.rcv_show_list_post and the include binding already built is discarded.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as it is, because it is not caught here.
      ToolbarBackTowLineBinding binding_include = ToolbarBackTowLineBinding.bind(include);

      id = R.id.rcv_show_list_post;
      RecyclerView rcvShowListPost = rootView.findViewById(id);
      if (rcvShowListPost == null) {
        break missingId;
      }

      // Requires the root of the tree to be a LinearLayout.
      return new ActivityViewPostSafetyDrivingBinding((LinearLayout) rootView, binding_include,
          rcvShowListPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
