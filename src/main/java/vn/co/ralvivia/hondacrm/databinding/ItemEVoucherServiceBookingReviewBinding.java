/*
 * Holds typed references to the nine child views of the item_e_voucher_service_booking_review
 * layout, whose root is a FrameLayout. It has the same fields as the booking item except the
 * CheckBox and the radio_select_e_voucher view. inflate creates the tree and forwards its root to
 * bind. bind finds each required view by id and throws a NullPointerException naming the first one
 * missing, so callers can use every field without null checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEVoucherServiceBookingReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEVoucherClose;

  @NonNull
  public final TextView labelExpiring;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout linearEVoucherService;

  @NonNull
  public final TextView textExpiringDate;

  @NonNull
  public final TextView textExpiryDate;

  @NonNull
  public final TextView textVehicleName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textVin;

  private ItemEVoucherServiceBookingReviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgEVoucherClose, @NonNull TextView labelExpiring,
      @NonNull TextView labelTitle, @NonNull LinearLayout linearEVoucherService,
      @NonNull TextView textExpiringDate, @NonNull TextView textExpiryDate,
      @NonNull TextView textVehicleName, @NonNull TextView textView2, @NonNull TextView textVin) {
    this.rootView = rootView;
    this.imgEVoucherClose = imgEVoucherClose;
    this.labelExpiring = labelExpiring;
    this.labelTitle = labelTitle;
    this.linearEVoucherService = linearEVoucherService;
    this.textExpiringDate = textExpiringDate;
    this.textExpiryDate = textExpiryDate;
    this.textVehicleName = textVehicleName;
    this.textView2 = textView2;
    this.textVin = textVin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEVoucherServiceBookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent and does not attach, so the caller places getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEVoucherServiceBookingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. That way the returned view is always the
    // layout root, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_e_voucher_service_booking_review, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEVoucherServiceBookingReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. Leaving the block on the
    // first null therefore reports that exact view, and later views are not searched.
    missingId: {
      id = R.id.img_e_voucher_close;
      ImageView imgEVoucherClose = rootView.findViewById(id);
      if (imgEVoucherClose == null) {
        break missingId;
      }

      id = R.id.label_expiring;
      TextView labelExpiring = rootView.findViewById(id);
      if (labelExpiring == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.linear_e_voucher_service;
      LinearLayout linearEVoucherService = rootView.findViewById(id);
      if (linearEVoucherService == null) {
        break missingId;
      }

      id = R.id.text_expiring_date;
      TextView textExpiringDate = rootView.findViewById(id);
      if (textExpiringDate == null) {
        break missingId;
      }

      id = R.id.text_expiry_date;
      TextView textExpiryDate = rootView.findViewById(id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_vehicle_name;
      TextView textVehicleName = rootView.findViewById(id);
      if (textVehicleName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_vin;
      TextView textVin = rootView.findViewById(id);
      if (textVin == null) {
        break missingId;
      }

      // Reached only after all nine views are found. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ItemEVoucherServiceBookingReviewBinding((FrameLayout) rootView, imgEVoucherClose,
          labelExpiring, labelTitle, linearEVoucherService, textExpiringDate, textExpiryDate,
          textVehicleName, textView2, textVin);
    }
    // The message carries the full resource name of the id that was missing, for example one
    // ending in id/label_title if that third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
