/*
 * Binds the activity_dealer layout, whose root is a LinearLayout. bind looks up the FrameLayout
 * with id id_map_dealer and the view with id toolbar_event, wraps the latter in a
 * ToolBarBackBinding, and builds the instance from the root and both results. The first id not
 * found is reported by resource name in a NullPointerException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idMapDealer;

  /**
   * Nested binding over the toolbar_event view, made by ToolBarBackBinding.bind, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  private ActivityDealerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idMapDealer,
      @NonNull ToolBarBackBinding toolbarEvent) {
    this.rootView = rootView;
    this.idMapDealer = idMapDealer;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.id_map_dealer;
      FrameLayout idMapDealer = rootView.findViewById(id);
      if (idMapDealer == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Kept as a plain View since it is only handed to ToolBarBackBinding.bind, which runs after
      // this null check and so never sees null.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      return new ActivityDealerBinding((LinearLayout) rootView, idMapDealer,
          binding_toolbarEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
