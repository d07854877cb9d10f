/*
 * Binds the dialog_add_vehicle_success layout: a LinearLayout root with an OK TextView and a title
 * TextView. inflate passes the new view to bind, which looks up both children and throws if either
 * is absent. Otherwise bind builds the binding through the private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAddVehicleSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtTitleConfirm;

  private DialogAddVehicleSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView txtTitleConfirm) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitleConfirm = txtTitleConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the layout root. Attaching happens afterwards
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_vehicle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_ok is checked before txt_title_confirm, so if both are missing, the exception names
   * btn_ok.
   */
  @NonNull
  public static DialogAddVehicleSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title_confirm;
      TextView txtTitleConfirm = rootView.findViewById(id);
      if (txtTitleConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogAddVehicleSuccessBinding((LinearLayout) rootView, btnOk, txtTitleConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
