/*
 * Holds typed references to the eight child views of the item_e_voucher_detail_service layout,
 * whose root is a CardView. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view tree that already exists. bind looks up every child by id
 * and throws a NullPointerException naming the first id it cannot find, so a returned instance
 * never holds a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEVoucherDetailServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgEVoucherClose;

  @NonNull
  public final TextView labelExpiring;

  @NonNull
  public final TextView labelTitle;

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

  private ItemEVoucherDetailServiceBinding(@NonNull CardView rootView,
      @NonNull ImageView imgEVoucherClose, @NonNull TextView labelExpiring,
      @NonNull TextView labelTitle, @NonNull TextView textExpiringDate,
      @NonNull TextView textExpiryDate, @NonNull TextView textVehicleName,
      @NonNull TextView textView2, @NonNull TextView textVin) {
    this.rootView = rootView;
    this.imgEVoucherClose = imgEVoucherClose;
    this.labelExpiring = labelExpiring;
    this.labelTitle = labelTitle;
    this.textExpiringDate = textExpiringDate;
    this.textExpiryDate = textExpiryDate;
    this.textVehicleName = textVehicleName;
    this.textView2 = textView2;
    this.textVin = textVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEVoucherDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's own layout attributes are not turned into
    // layout params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEVoucherDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays false so the inflater returns
    // the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_e_voucher_detail_service, parent, false);
    // If the flag is true and the parent is null, this throws a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEVoucherDetailServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the block is left
    // early, id still holds the view that was missing, and no later lookups run.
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new ItemEVoucherDetailServiceBinding((CardView) rootView, imgEVoucherClose,
          labelExpiring, labelTitle, textExpiringDate, textExpiryDate, textVehicleName, textView2,
          textVin);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // last lookup fails, the name ends in id/text_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
