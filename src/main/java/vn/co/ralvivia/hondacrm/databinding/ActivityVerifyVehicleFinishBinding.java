/*
 * Binds the views of the activity_verify_vehicle_finish layout, rooted in a RelativeLayout, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * eight required children in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The view under top is a toolbar include, wrapped in a ToolbarBackTowLineBinding
 * partway through that sequence.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.CustomRippleView;

public final class ActivityVerifyVehicleFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMyVehicle;

  @NonNull
  public final ImageView imgAmMoto;

  @NonNull
  public final LinearLayout lnVerifyEnvelope;

  @NonNull
  public final CardView middle;

  @NonNull
  public final CustomRippleView rippleBackgroundVerify;

  /**
   * A nested binding for the include found under top, not the raw view.
   */
  @NonNull
  public final ToolbarBackTowLineBinding top;

  @NonNull
  public final TextView txtPatient;

  @NonNull
  public final TextView txtWaiting;

  private ActivityVerifyVehicleFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMyVehicle, @NonNull ImageView imgAmMoto,
      @NonNull LinearLayout lnVerifyEnvelope, @NonNull CardView middle,
      @NonNull CustomRippleView rippleBackgroundVerify, @NonNull ToolbarBackTowLineBinding top,
      @NonNull TextView txtPatient, @NonNull TextView txtWaiting) {
    this.rootView = rootView;
    this.btnMyVehicle = btnMyVehicle;
    this.imgAmMoto = imgAmMoto;
    this.lnVerifyEnvelope = lnVerifyEnvelope;
    this.middle = middle;
    this.rippleBackgroundVerify = rippleBackgroundVerify;
    this.top = top;
    this.txtPatient = txtPatient;
    this.txtWaiting = txtWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyVehicleFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyVehicleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_vehicle_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyVehicleFinishBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the id that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.btn_my_vehicle;
      TextView btnMyVehicle = rootView.findViewById(id);
      if (btnMyVehicle == null) {
        break missingId;
      }

      id = R.id.img_am_moto;
      ImageView imgAmMoto = rootView.findViewById(id);
      if (imgAmMoto == null) {
        break missingId;
      }

      id = R.id.ln_verify_envelope;
      LinearLayout lnVerifyEnvelope = rootView.findViewById(id);
      if (lnVerifyEnvelope == null) {
        break missingId;
      }

      id = R.id.middle;
      CardView middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rippleBackgroundVerify;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at assignment instead of being reported as missing.
      CustomRippleView rippleBackgroundVerify = rootView.findViewById(id);
      if (rippleBackgroundVerify == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is made as soon as top is found, before txt_patient and txt_waiting are
      // looked up.
      ToolbarBackTowLineBinding binding_top = ToolbarBackTowLineBinding.bind(top);

      id = R.id.txt_patient;
      TextView txtPatient = rootView.findViewById(id);
      if (txtPatient == null) {
        break missingId;
      }

      id = R.id.txt_waiting;
      TextView txtWaiting = rootView.findViewById(id);
      if (txtWaiting == null) {
        break missingId;
      }

      return new ActivityVerifyVehicleFinishBinding((RelativeLayout) rootView, btnMyVehicle,
          imgAmMoto, lnVerifyEnvelope, middle, rippleBackgroundVerify, binding_top, txtPatient,
          txtWaiting);
    }
    // With several ids absent only the first in order is named: a layout missing both middle and
    // txt_waiting gives a message naming middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
