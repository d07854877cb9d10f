/*
 * Wraps the service-booking-detail layout: a frame for hosting content and an included
 * back-toolbar exposed as its own binding. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks id_fragment first and then toolbar_event, and throws
 * NullPointerException naming the first one missing.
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

import vn.co.ralvivia.hondacrm.R;

public final class ActivityServiceBookingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idFragment;

  /**
   * Holds the toolbar's own binding, not a view, so callers reach its inner widgets through this
   * object.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  private ActivityServiceBookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idFragment, @NonNull ToolBarBackBinding toolbarEvent) {
    this.rootView = rootView;
    this.idFragment = idFragment;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but left detached, so bind receives the
    // layout root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the message names the view that
    // failed.
    missingId: {
      id = R.id.id_fragment;
      FrameLayout idFragment = rootView.findViewById(id);
      if (idFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here, and its inner views are resolved by
      // ToolBarBackBinding.bind. Exceptions from that call propagate directly rather than through
      // the missingId path.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityServiceBookingDetailBinding((RelativeLayout) rootView, idFragment,
          binding_toolbarEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
