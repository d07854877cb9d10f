/*
 * Holds direct references to the views of the custom_location_event_list layout, a LinearLayout
 * root with a FrameLayout, an ImageView, two AppCompatButtons, two TextViews and an inner
 * LinearLayout. It looks up the same seven IDs as CustomLocationBookingBinding but inflates a
 * different layout. The inflate overloads create the tree and call bind, which fills every final
 * field or throws at the first missing view, so no field is left null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomLocationEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmBtnFollow;

  @NonNull
  public final ImageView imgNavigator;

  @NonNull
  public final AppCompatButton mBtnBooking;

  @NonNull
  public final AppCompatButton mBtnFollow;

  @NonNull
  public final TextView txtDealerAddress;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final LinearLayout windowMarker;

  private CustomLocationEventListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmBtnFollow, @NonNull ImageView imgNavigator,
      @NonNull AppCompatButton mBtnBooking, @NonNull AppCompatButton mBtnFollow,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName,
      @NonNull LinearLayout windowMarker) {
    this.rootView = rootView;
    this.frmBtnFollow = frmBtnFollow;
    this.imgNavigator = imgNavigator;
    this.mBtnBooking = mBtnBooking;
    this.mBtnFollow = mBtnFollow;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerName = txtDealerName;
    this.windowMarker = windowMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocationEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: the root receives no container layout params and is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @SuppressLint("SuspiciousInclude")
  @NonNull
  public static CustomLocationEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; parent is used only
    // to derive layout params, and attaching happens on the next lines.
    @NonNull View root = inflater.inflate(R.layout.custom_location_event_list, parent, false);
    // When attachToParent is true a null parent makes addView throw NullPointerException, so
    // callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationEventListBinding bind(@NonNull View rootView) {
    // On break, id names the view that was not found.
    int id;
    // id is reassigned before every lookup; breaking out leaves it on the ID that failed, e.g. a
    // missing imgNavigator stops the block before mBtnBooking is even searched.
    missingId: {
      id = R.id.frmBtnFollow;
      FrameLayout frmBtnFollow = rootView.findViewById(id);
      if (frmBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgNavigator;
      ImageView imgNavigator = rootView.findViewById(id);
      if (imgNavigator == null) {
        break missingId;
      }

      id = R.id.mBtnBooking;
      AppCompatButton mBtnBooking = rootView.findViewById(id);
      if (mBtnBooking == null) {
        break missingId;
      }

      id = R.id.mBtnFollow;
      AppCompatButton mBtnFollow = rootView.findViewById(id);
      if (mBtnFollow == null) {
        break missingId;
      }

      id = R.id.txt_dealer_address;
      TextView txtDealerAddress = rootView.findViewById(id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.windowMarker;
      LinearLayout windowMarker = rootView.findViewById(id);
      if (windowMarker == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomLocationEventListBinding((LinearLayout) rootView, frmBtnFollow, imgNavigator,
          mBtnBooking, mBtnFollow, txtDealerAddress, txtDealerName, windowMarker);
    }
    // getResourceName expands the int ID to its package:id/name form so the exception text shows
    // which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
