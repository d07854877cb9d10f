/*
 * Binds the add-vehicle finish layout to typed fields. Either inflate method inflates the layout
 * and ends in bind, or a caller passes an existing root to bind directly. bind resolves every
 * required id beneath the root before building one holder whose fields never change. Lookups stop
 * at the first missing id, which is reported by its resource name. The view with id top is wrapped
 * in a nested binding rather than kept as a plain view.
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

public final class ActivityAddVehicleInformationFinishBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot is its only
   * accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMyVehicle;

  @NonNull
  public final LinearLayout envelopLayout;

  @NonNull
  public final ImageView imgPreviewFinish;

  @NonNull
  public final ImageView imgPreviewTakenFinish;

  @NonNull
  public final LinearLayout lnColor;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnCylinder;

  @NonNull
  public final LinearLayout lnModel;

  @NonNull
  public final LinearLayout lnType;

  @NonNull
  public final LinearLayout lnWarranty;

  /**
   * Typed as the androidx CardView, so the view under id middle must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView middle;

  /**
   * Typed with CustomRippleView; bind's assignment casts the found view to that class, so a view
   * with this id of any other class fails with a ClassCastException.
   */
  @NonNull
  public final CustomRippleView rippleBackground;

  @NonNull
  public final ToolbarBackTowLineBinding top;

  @NonNull
  public final TextView txtFinishCapacity;

  @NonNull
  public final TextView txtFinishColor;

  @NonNull
  public final TextView txtFinishModel;

  @NonNull
  public final TextView txtFinishName;

  @NonNull
  public final TextView txtFinishPlate;

  @NonNull
  public final TextView txtFinishType;

  @NonNull
  public final TextView txtFinishWarranty;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only copies them into the final fields.
   */
  private ActivityAddVehicleInformationFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMyVehicle, @NonNull LinearLayout envelopLayout,
      @NonNull ImageView imgPreviewFinish, @NonNull ImageView imgPreviewTakenFinish,
      @NonNull LinearLayout lnColor, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnCylinder, @NonNull LinearLayout lnModel, @NonNull LinearLayout lnType,
      @NonNull LinearLayout lnWarranty, @NonNull CardView middle,
      @NonNull CustomRippleView rippleBackground, @NonNull ToolbarBackTowLineBinding top,
      @NonNull TextView txtFinishCapacity, @NonNull TextView txtFinishColor,
      @NonNull TextView txtFinishModel, @NonNull TextView txtFinishName,
      @NonNull TextView txtFinishPlate, @NonNull TextView txtFinishType,
      @NonNull TextView txtFinishWarranty) {
    this.rootView = rootView;
    this.btnMyVehicle = btnMyVehicle;
    this.envelopLayout = envelopLayout;
    this.imgPreviewFinish = imgPreviewFinish;
    this.imgPreviewTakenFinish = imgPreviewTakenFinish;
    this.lnColor = lnColor;
    this.lnContent = lnContent;
    this.lnCylinder = lnCylinder;
    this.lnModel = lnModel;
    this.lnType = lnType;
    this.lnWarranty = lnWarranty;
    this.middle = middle;
    this.rippleBackground = rippleBackground;
    this.top = top;
    this.txtFinishCapacity = txtFinishCapacity;
    this.txtFinishColor = txtFinishColor;
    this.txtFinishModel = txtFinishModel;
    this.txtFinishName = txtFinishName;
    this.txtFinishPlate = txtFinishPlate;
    this.txtFinishType = txtFinishType;
    this.txtFinishWarranty = txtFinishWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleInformationFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleInformationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout root rather than the
    // parent; the parent is still given so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.activity_add_vehicle_information_finish, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants. A view with the right id but another class
   * fails on the cast in its assignment instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityAddVehicleInformationFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_my_vehicle;
      TextView btnMyVehicle = rootView.findViewById(id);
      if (btnMyVehicle == null) {
        break missingId;
      }

      id = R.id.envelop_layout;
      LinearLayout envelopLayout = rootView.findViewById(id);
      if (envelopLayout == null) {
        break missingId;
      }

      id = R.id.img_preview_finish;
      ImageView imgPreviewFinish = rootView.findViewById(id);
      if (imgPreviewFinish == null) {
        break missingId;
      }

      id = R.id.img_preview_taken_finish;
      ImageView imgPreviewTakenFinish = rootView.findViewById(id);
      if (imgPreviewTakenFinish == null) {
        break missingId;
      }

      id = R.id.ln_color;
      LinearLayout lnColor = rootView.findViewById(id);
      if (lnColor == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_cylinder;
      LinearLayout lnCylinder = rootView.findViewById(id);
      if (lnCylinder == null) {
        break missingId;
      }

      id = R.id.ln_model;
      LinearLayout lnModel = rootView.findViewById(id);
      if (lnModel == null) {
        break missingId;
      }

      id = R.id.ln_type;
      LinearLayout lnType = rootView.findViewById(id);
      if (lnType == null) {
        break missingId;
      }

      id = R.id.ln_warranty;
      LinearLayout lnWarranty = rootView.findViewById(id);
      if (lnWarranty == null) {
        break missingId;
      }

      id = R.id.middle;
      CardView middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      CustomRippleView rippleBackground = rootView.findViewById(id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs in sequence, so the nested bind happens before the text views below are checked.
      ToolbarBackTowLineBinding binding_top = ToolbarBackTowLineBinding.bind(top);

      id = R.id.txt_finish_capacity;
      TextView txtFinishCapacity = rootView.findViewById(id);
      if (txtFinishCapacity == null) {
        break missingId;
      }

      id = R.id.txt_finish_color;
      TextView txtFinishColor = rootView.findViewById(id);
      if (txtFinishColor == null) {
        break missingId;
      }

      id = R.id.txt_finish_model;
      TextView txtFinishModel = rootView.findViewById(id);
      if (txtFinishModel == null) {
        break missingId;
      }

      id = R.id.txt_finish_name;
      TextView txtFinishName = rootView.findViewById(id);
      if (txtFinishName == null) {
        break missingId;
      }

      id = R.id.txt_finish_plate;
      TextView txtFinishPlate = rootView.findViewById(id);
      if (txtFinishPlate == null) {
        break missingId;
      }

      id = R.id.txt_finish_type;
      TextView txtFinishType = rootView.findViewById(id);
      if (txtFinishType == null) {
        break missingId;
      }

      // Last lookup. If both txt_finish_type and txt_finish_warranty were missing, the error names
      // the earlier one, txt_finish_type.
      id = R.id.txt_finish_warranty;
      TextView txtFinishWarranty = rootView.findViewById(id);
      if (txtFinishWarranty == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityAddVehicleInformationFinishBinding((RelativeLayout) rootView, btnMyVehicle,
          envelopLayout, imgPreviewFinish, imgPreviewTakenFinish, lnColor, lnContent, lnCylinder,
          lnModel, lnType, lnWarranty, middle, rippleBackground, binding_top, txtFinishCapacity,
          txtFinishColor, txtFinishModel, txtFinishName, txtFinishPlate, txtFinishType,
          txtFinishWarranty);
    }
    // id still holds the value from the failing step, because each step sets it before its lookup.
    // The thrown NullPointerException carries that id's resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
