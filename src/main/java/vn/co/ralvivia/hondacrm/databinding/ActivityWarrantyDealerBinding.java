/*
 * Binds the activity_warranty_dealer layout, a FrameLayout slot plus an included toolbar wrapped
 * as a ToolBarBackBinding under a LinearLayout root. Both inflate overloads and bind share one
 * path, ending in bind's ID lookups and the private constructor.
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

public final class ActivityWarrantyDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idMapDealer;

  /**
   * Wraps the include found under R.id.toolbar_event; callers reach the toolbar's children through
   * this nested binding.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  private ActivityWarrantyDealerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idMapDealer, @NonNull ToolBarBackBinding toolbarEvent) {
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
  public static ActivityWarrantyDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. Attachment is left to the check below
    // so that bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_warranty_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyDealerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.id_map_dealer;
      FrameLayout idMapDealer = rootView.findViewById(id);
      if (idMapDealer == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      // Both lookups succeeded at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityWarrantyDealerBinding((LinearLayout) rootView, idMapDealer,
          binding_toolbarEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
