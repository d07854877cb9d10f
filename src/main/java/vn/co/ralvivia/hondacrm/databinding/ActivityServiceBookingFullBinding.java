/*
 * Wraps the full service-booking list layout: a loading frame, a ProgressBar, the booking list,
 * its swipe-to-refresh container and an error text view. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves all five children in a fixed order and throws
 * NullPointerException naming the first one not found, so every field of a returned instance is
 * non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityServiceBookingFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout and the progressBar field below are separate views of different types with
   * separate IDs.
   */
  @NonNull
  public final FrameLayout LoadProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvServiceBooking;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvError;

  private ActivityServiceBookingFullBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout LoadProgressBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvServiceBooking, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.LoadProgressBar = LoadProgressBar;
    this.progressBar = progressBar;
    this.rvServiceBooking = rvServiceBooking;
    this.swipeContainer = swipeContainer;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBookingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBookingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach, so it returns the layout
    // root that bind needs. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_booking_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBookingFullBinding bind(@NonNull View rootView) {
    int id;
    // The checks run LoadProgressBar, progressBar, rv_serviceBooking, swipeContainer and tv_error
    // in that order and stop at the first null. For example, if rv_serviceBooking and tv_error are
    // both absent, only rv_serviceBooking is reported.
    missingId: {
      id = R.id.LoadProgressBar;
      FrameLayout LoadProgressBar = rootView.findViewById(id);
      if (LoadProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_serviceBooking;
      RecyclerView rvServiceBooking = rootView.findViewById(id);
      if (rvServiceBooking == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityServiceBookingFullBinding((LinearLayout) rootView, LoadProgressBar,
          progressBar, rvServiceBooking, swipeContainer, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
