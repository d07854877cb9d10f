/*
 * Binds a row holding one RadioButton, found by id under a LinearLayout root. inflate loads the
 * row detached, optionally adds it to the parent, and calls bind. bind throws an exception naming
 * radio_cancel_booking if the button is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemCancelBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioCancelBooking;

  private ItemCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioCancelBooking) {
    this.rootView = rootView;
    this.radioCancelBooking = radioCancelBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the row view that bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_cancel_booking;
      RadioButton radioCancelBooking = rootView.findViewById(id);
      if (radioCancelBooking == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCancelBookingBinding((LinearLayout) rootView, radioCancelBooking);
    }
    // id can only be radio_cancel_booking here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
