package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChooseVehicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEdit1;

  @NonNull
  public final ImageView imgEdit2;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvVehicleSelect;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final TextView vehicleSelect;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemChooseVehicalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView color,
      @NonNull ImageView imgEdit, @NonNull ImageView imgEdit1, @NonNull ImageView imgEdit2,
      @NonNull TextView tvColor, @NonNull TextView tvVehicleSelect, @NonNull TextView tvVersion,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull TextView vehicleSelect, @NonNull TextView version) {
    this.rootView = rootView;
    this.color = color;
    this.imgEdit = imgEdit;
    this.imgEdit1 = imgEdit1;
    this.imgEdit2 = imgEdit2;
    this.tvColor = tvColor;
    this.tvVehicleSelect = tvVehicleSelect;
    this.tvVersion = tvVersion;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vehicleSelect = vehicleSelect;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVehicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVehicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so that inflate returns the item view itself rather than the
    // parent. The parent is still passed so the item receives layout params suited to it.
    View root = inflater.inflate(R.layout.item_choose_vehical, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVehicalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, from color to version. When several ids are missing, only the
    // first in this order is named. For example, if both imgEdit1 and version are absent, the
    // block exits at imgEdit1 and the message names that id.
    missingId: {
      id = R.id.color;
      TextView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEdit1;
      ImageView imgEdit1 = rootView.findViewById(id);
      if (imgEdit1 == null) {
        break missingId;
      }

      id = R.id.imgEdit2;
      ImageView imgEdit2 = rootView.findViewById(id);
      if (imgEdit2 == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvVehicleSelect;
      TextView tvVehicleSelect = rootView.findViewById(id);
      if (tvVehicleSelect == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.vehicleSelect;
      TextView vehicleSelect = rootView.findViewById(id);
      if (vehicleSelect == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type would fail
      // here with ClassCastException rather than with the missing-view message.
      return new ItemChooseVehicalBinding((ConstraintLayout) rootView, color, imgEdit, imgEdit1,
          imgEdit2, tvColor, tvVehicleSelect, tvVersion, v1, v2, v3, v4, vehicleSelect, version);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns that
    // one id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
