/*
 * Binds the activity_detail_service_booking layout, whose root is a FrameLayout, to three typed
 * children: a FrameLayout, a LinearLayout, and a toolbar wrapped in its own ToolBarBackBinding.
 * inflate creates the tree, and bind resolves the ids in order, throwing with the resource name of
 * the first missing id.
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

public final class ActivityDetailServiceBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameDetailBookingService;

  @NonNull
  public final LinearLayout signUpHeader;

  /**
   * top holds a nested binding rather than the raw view; the view found under R.id.top is passed
   * to ToolBarBackBinding.bind, and only the result is kept.
   */
  @NonNull
  public final ToolBarBackBinding top;

  private ActivityDetailServiceBookingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameDetailBookingService, @NonNull LinearLayout signUpHeader,
      @NonNull ToolBarBackBinding top) {
    this.rootView = rootView;
    this.frameDetailBookingService = frameDetailBookingService;
    this.signUpHeader = signUpHeader;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout parameters,
    // and attaching happens below only on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_service_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailServiceBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_detail_booking_service;
      FrameLayout frameDetailBookingService = rootView.findViewById(id);
      if (frameDetailBookingService == null) {
        break missingId;
      }

      id = R.id.sign_up_header;
      LinearLayout signUpHeader = rootView.findViewById(id);
      if (signUpHeader == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out of this method, bypassing the
      // missing-id message below.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      // Casts the root to FrameLayout, so a tree with another root type fails here with
      // ClassCastException.
      return new ActivityDetailServiceBookingBinding((FrameLayout) rootView,
          frameDetailBookingService, signUpHeader, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
