/*
 * Binds the select_periodic_maintenance_bottom_sheet layout to typed references to seven views
 * under a RelativeLayout root. Inflation leads to bind, which checks each id in order and either
 * builds the object through the private constructor or throws naming the first view not found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SelectPeriodicMaintenanceBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOkPm;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView imgDolar;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final TextView noteService;

  @NonNull
  public final Spinner spinnerPm;

  @NonNull
  public final TextView txtSelectTypeName;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private SelectPeriodicMaintenanceBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOkPm, @NonNull TextView cost, @NonNull ImageView imgDolar,
      @NonNull LinearLayout layoutCost, @NonNull TextView noteService, @NonNull Spinner spinnerPm,
      @NonNull TextView txtSelectTypeName) {
    this.rootView = rootView;
    this.btnOkPm = btnOkPm;
    this.cost = cost;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.noteService = noteService;
    this.spinnerPm = spinnerPm;
    this.txtSelectTypeName = txtSelectTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPeriodicMaintenanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPeriodicMaintenanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is always the inflated view;
    // attachToParent, which needs a non-null parent, attaches it below.
    View root = inflater.inflate(R.layout.select_periodic_maintenance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static SelectPeriodicMaintenanceBottomSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to that
    // view's id.
    missingId: {
      id = R.id.btn_ok_pm;
      TextView btnOkPm = rootView.findViewById(id);
      if (btnOkPm == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.img_dolar;
      ImageView imgDolar = rootView.findViewById(id);
      if (imgDolar == null) {
        break missingId;
      }

      id = R.id.layoutCost;
      LinearLayout layoutCost = rootView.findViewById(id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.note_service;
      TextView noteService = rootView.findViewById(id);
      if (noteService == null) {
        break missingId;
      }

      id = R.id.spinner_pm;
      Spinner spinnerPm = rootView.findViewById(id);
      if (spinnerPm == null) {
        break missingId;
      }

      id = R.id.txt_select_type_name;
      TextView txtSelectTypeName = rootView.findViewById(id);
      if (txtSelectTypeName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new SelectPeriodicMaintenanceBottomSheetBinding((RelativeLayout) rootView, btnOkPm,
          cost, imgDolar, layoutCost, noteService, spinnerPm, txtSelectTypeName);
    }
    // Example: if btn_ok_pm and cost resolve but img_dolar does not, id holds img_dolar's id here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
