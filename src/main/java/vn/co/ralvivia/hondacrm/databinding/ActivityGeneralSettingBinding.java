/*
 * Binds the general-settings layout: a RelativeLayout root holding a FrameLayout container, a
 * RecyclerView and an included back toolbar. inflate always ends in bind. bind checks container,
 * recycler_view and tool_bar in that order, wraps the toolbar in ToolBarBackBinding, and throws an
 * exception naming the first ID it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityGeneralSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the view is added to parent
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the first failed lookup. For
    // example, if container exists but recycler_view does not, the message names recycler_view.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar view is passed to ToolBarBackBinding.bind, so its own child lookups
      // run before this binding is constructed.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityGeneralSettingBinding((RelativeLayout) rootView, container, recyclerView,
          binding_toolBar);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
