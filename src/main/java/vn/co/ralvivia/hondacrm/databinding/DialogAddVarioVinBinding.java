/*
 * Binds the dialog_add_vario_vin layout, whose RelativeLayout root holds a close ImageButton, an
 * update-vehicle TextView, a profile ImageView and a welcome TextView. Both inflate overloads
 * funnel into bind, which looks the four children up by id and hands them, with the root, to the
 * private constructor. Every field is therefore set whenever an instance exists.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAddVarioVinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnUpdateVehicle;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView lblWelcome;

  /**
   * Private so only bind creates instances, after confirming all four views exist.
   */
  private DialogAddVarioVinBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView btnUpdateVehicle, @NonNull ImageView ivProfile,
      @NonNull TextView lblWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdateVehicle = btnUpdateVehicle;
    this.ivProfile = ivProfile;
    this.lblWelcome = lblWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVarioVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVarioVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root for bind; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_add_vario_vin, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_close, btn_update_vehicle, iv_profile, lbl_welcome. When several are
   * absent, only the first in that order is reported.
   */
  @NonNull
  public static DialogAddVarioVinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update_vehicle;
      TextView btnUpdateVehicle = rootView.findViewById(id);
      if (btnUpdateVehicle == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lbl_welcome;
      TextView lblWelcome = rootView.findViewById(id);
      if (lblWelcome == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise, after all
      // four lookups have passed.
      return new DialogAddVarioVinBinding((RelativeLayout) rootView, btnClose, btnUpdateVehicle,
          ivProfile, lblWelcome);
    }
    // The id left from the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
