/*
 * Holds typed references to the eleven child views of the item_e_voucher_service_booking layout,
 * whose root is a FrameLayout, including a CheckBox and a LinearLayout container. inflate builds
 * the layout and passes its root to bind, and bind can also be called directly on an existing
 * tree. bind resolves the children one by one in a fixed order and stops at the first one absent,
 * throwing a NullPointerException with that id's resource name. Instances are immutable once
 * built.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEVoucherServiceBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbEVoucherSelect;

  @NonNull
  public final ImageView imgEVoucherClose;

  @NonNull
  public final TextView labelExpiring;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout linearEVoucherService;

  @NonNull
  public final TextView radioSelectEVoucher;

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

  private ItemEVoucherServiceBookingBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbEVoucherSelect, @NonNull ImageView imgEVoucherClose,
      @NonNull TextView labelExpiring, @NonNull TextView labelTitle,
      @NonNull LinearLayout linearEVoucherService, @NonNull TextView radioSelectEVoucher,
      @NonNull TextView textExpiringDate, @NonNull TextView textExpiryDate,
      @NonNull TextView textVehicleName, @NonNull TextView textView2, @NonNull TextView textVin) {
    this.rootView = rootView;
    this.cbEVoucherSelect = cbEVoucherSelect;
    this.imgEVoucherClose = imgEVoucherClose;
    this.labelExpiring = labelExpiring;
    this.labelTitle = labelTitle;
    this.linearEVoucherService = linearEVoucherService;
    this.radioSelectEVoucher = radioSelectEVoucher;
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
  public static ItemEVoucherServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEVoucherServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater derive layout params from it while still
    // returning the layout root instead of the parent. Attaching, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_e_voucher_service_booking, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEVoucherServiceBookingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup, so breaking out leaves it pointing at the
    // failing view. For example, if linear_e_voucher_service is absent, the first four lookups
    // succeed and the fifth breaks with that id.
    missingId: {
      id = R.id.cb_e_voucher_select;
      CheckBox cbEVoucherSelect = rootView.findViewById(id);
      if (cbEVoucherSelect == null) {
        break missingId;
      }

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

      id = R.id.radio_select_e_voucher;
      TextView radioSelectEVoucher = rootView.findViewById(id);
      if (radioSelectEVoucher == null) {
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

      // All eleven references are non-null at this point. Casting the root throws
      // ClassCastException unless it is a FrameLayout.
      return new ItemEVoucherServiceBookingBinding((FrameLayout) rootView, cbEVoucherSelect,
          imgEVoucherClose, labelExpiring, labelTitle, linearEVoucherService, radioSelectEVoucher,
          textExpiringDate, textExpiryDate, textVehicleName, textView2, textVin);
    }
    // Converts the id left by the failed step into its resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
