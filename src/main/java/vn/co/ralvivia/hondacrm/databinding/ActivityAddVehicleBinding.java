/*
 * Holds typed references to the views of the add-vehicle layout, so callers reach them without
 * doing their own lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds each required child by id, wraps the included toolbar in its own binding, and builds
 * the immutable holder through the private constructor. A missing child stops bind with a
 * NullPointerException naming that id, so a binding that is returned has every field set. getRoot
 * returns the FrameLayout root, which is the view to put on screen.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can hand it back; it is private because the root is
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addVehicleBtnAddVin;

  @NonNull
  public final EditText addVehicleEdtInputVin;

  @NonNull
  public final ImageView addVehicleImgClearVin;

  @NonNull
  public final ImageView addVehicleImgScan;

  @NonNull
  public final ImageView addVehicleImgWarringInput;

  @NonNull
  public final LinearLayout addVehicleInput;

  @NonNull
  public final ConstraintLayout addVehicleLnAddVin;

  @NonNull
  public final LinearLayout addVehicleLnDescriptionInputWarning;

  @NonNull
  public final TextView addVehicleTxtButtonAddVin;

  @NonNull
  public final TextView addVehicleTxtHintInput;

  @NonNull
  public final TextView addVehicleTxtWarning;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final FrameLayout frContainerGuideVinAutomobile;

  @NonNull
  public final FrameLayout frContainerGuideVinMotocycle;

  @NonNull
  public final ImageView imgAddVeh;

  @NonNull
  public final ImageView imgAddVehBg;

  @NonNull
  public final RelativeLayout rlAddVeh;

  /**
   * The included toolbar is held as its own binding rather than a bare view, so its children are
   * reached as fields of top.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView txtIntroduce;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument
   * came from a successful non-null lookup.
   */
  private ActivityAddVehicleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addVehicleBtnAddVin, @NonNull EditText addVehicleEdtInputVin,
      @NonNull ImageView addVehicleImgClearVin, @NonNull ImageView addVehicleImgScan,
      @NonNull ImageView addVehicleImgWarringInput, @NonNull LinearLayout addVehicleInput,
      @NonNull ConstraintLayout addVehicleLnAddVin,
      @NonNull LinearLayout addVehicleLnDescriptionInputWarning,
      @NonNull TextView addVehicleTxtButtonAddVin, @NonNull TextView addVehicleTxtHintInput,
      @NonNull TextView addVehicleTxtWarning, @NonNull LinearLayout containerView,
      @NonNull FrameLayout frContainerGuideVinAutomobile,
      @NonNull FrameLayout frContainerGuideVinMotocycle, @NonNull ImageView imgAddVeh,
      @NonNull ImageView imgAddVehBg, @NonNull RelativeLayout rlAddVeh,
      @NonNull ToolBarBackBinding top, @NonNull FrameLayout touchView,
      @NonNull TextView txtIntroduce) {
    this.rootView = rootView;
    this.addVehicleBtnAddVin = addVehicleBtnAddVin;
    this.addVehicleEdtInputVin = addVehicleEdtInputVin;
    this.addVehicleImgClearVin = addVehicleImgClearVin;
    this.addVehicleImgScan = addVehicleImgScan;
    this.addVehicleImgWarringInput = addVehicleImgWarringInput;
    this.addVehicleInput = addVehicleInput;
    this.addVehicleLnAddVin = addVehicleLnAddVin;
    this.addVehicleLnDescriptionInputWarning = addVehicleLnDescriptionInputWarning;
    this.addVehicleTxtButtonAddVin = addVehicleTxtButtonAddVin;
    this.addVehicleTxtHintInput = addVehicleTxtHintInput;
    this.addVehicleTxtWarning = addVehicleTxtWarning;
    this.containerView = containerView;
    this.frContainerGuideVinAutomobile = frContainerGuideVinAutomobile;
    this.frContainerGuideVinMotocycle = frContainerGuideVinMotocycle;
    this.imgAddVeh = imgAddVeh;
    this.imgAddVehBg = imgAddVehBg;
    this.rlAddVeh = rlAddVeh;
    this.top = top;
    this.touchView = touchView;
    this.txtIntroduce = txtIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, LayoutInflater inflates the root detached and does not resolve
    // its XML layout parameters against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the layout's root, and bind must receive the root; the parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and landing on the
    // error path below with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. Example: if add_vehicle_img_scan and txtIntroduce are both gone, the break at
      // the scan check leaves id at R.id.add_vehicle_img_scan and the later lookups never run.
      id = R.id.add_vehicle_btn_add_vin;
      LinearLayout addVehicleBtnAddVin = rootView.findViewById(id);
      if (addVehicleBtnAddVin == null) {
        break missingId;
      }

      id = R.id.add_vehicle_edt_input_vin;
      EditText addVehicleEdtInputVin = rootView.findViewById(id);
      if (addVehicleEdtInputVin == null) {
        break missingId;
      }

      id = R.id.add_vehicle_img_clear_vin;
      ImageView addVehicleImgClearVin = rootView.findViewById(id);
      if (addVehicleImgClearVin == null) {
        break missingId;
      }

      id = R.id.add_vehicle_img_scan;
      ImageView addVehicleImgScan = rootView.findViewById(id);
      if (addVehicleImgScan == null) {
        break missingId;
      }

      id = R.id.add_vehicle_img_warring_input;
      ImageView addVehicleImgWarringInput = rootView.findViewById(id);
      if (addVehicleImgWarringInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_input;
      LinearLayout addVehicleInput = rootView.findViewById(id);
      if (addVehicleInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_ln_add_vin;
      ConstraintLayout addVehicleLnAddVin = rootView.findViewById(id);
      if (addVehicleLnAddVin == null) {
        break missingId;
      }

      id = R.id.add_vehicle_ln_description_input_warning;
      LinearLayout addVehicleLnDescriptionInputWarning = rootView.findViewById(id);
      if (addVehicleLnDescriptionInputWarning == null) {
        break missingId;
      }

      id = R.id.add_vehicle_txt_button_add_vin;
      TextView addVehicleTxtButtonAddVin = rootView.findViewById(id);
      if (addVehicleTxtButtonAddVin == null) {
        break missingId;
      }

      id = R.id.add_vehicle_txt_hint_input;
      TextView addVehicleTxtHintInput = rootView.findViewById(id);
      if (addVehicleTxtHintInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_txt_warning;
      TextView addVehicleTxtWarning = rootView.findViewById(id);
      if (addVehicleTxtWarning == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.frContainerGuideVinAutomobile;
      FrameLayout frContainerGuideVinAutomobile = rootView.findViewById(id);
      if (frContainerGuideVinAutomobile == null) {
        break missingId;
      }

      id = R.id.frContainerGuideVinMotocycle;
      FrameLayout frContainerGuideVinMotocycle = rootView.findViewById(id);
      if (frContainerGuideVinMotocycle == null) {
        break missingId;
      }

      id = R.id.img_add_veh;
      ImageView imgAddVeh = rootView.findViewById(id);
      if (imgAddVeh == null) {
        break missingId;
      }

      id = R.id.img_add_veh_bg;
      ImageView imgAddVehBg = rootView.findViewById(id);
      if (imgAddVehBg == null) {
        break missingId;
      }

      id = R.id.rl_add_veh;
      RelativeLayout rlAddVeh = rootView.findViewById(id);
      if (rlAddVeh == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because only the binding built from it is
      // stored.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed null; any checks on
      // the toolbar's own children happen inside it.
      ToolBarBackBinding binding__top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtIntroduce;
      TextView txtIntroduce = rootView.findViewById(id);
      if (txtIntroduce == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddVehicleBinding((FrameLayout) rootView, addVehicleBtnAddVin,
          addVehicleEdtInputVin, addVehicleImgClearVin, addVehicleImgScan, addVehicleImgWarringInput,
          addVehicleInput, addVehicleLnAddVin, addVehicleLnDescriptionInputWarning,
          addVehicleTxtButtonAddVin, addVehicleTxtHintInput, addVehicleTxtWarning, containerView,
          frContainerGuideVinAutomobile, frContainerGuideVinMotocycle, imgAddVeh, imgAddVehBg,
          rlAddVeh, binding__top, touchView, txtIntroduce);
    }
    // getResourceName turns the int id into a readable "package:id/entry" string, so the message
    // names the view, for example ending in id/add_vehicle_img_scan.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
