/*
 * Maps the step_view_safety_submit layout, a LinearLayout step bar, onto typed fields for its four
 * step icons, four labels and inner LinearLayouts. inflate builds the views and, if asked, adds
 * the root to a parent. bind then looks up each required child by ID in a fixed order. It either
 * builds the binding in one constructor call or throws a NullPointerException naming the first ID
 * it could not find. Every field is final, so the binding keeps pointing at the same views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class StepViewSafetySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStepSelectDealer;

  @NonNull
  public final ImageView imgStepSelectVehicle;

  @NonNull
  public final ImageView imgStepSubmit;

  @NonNull
  public final ImageView imgStepTimeSlot;

  @NonNull
  public final LinearLayout layout1st;

  @NonNull
  public final LinearLayout layout2st;

  @NonNull
  public final LinearLayout layout3st;

  @NonNull
  public final LinearLayout layout5st;

  /**
   * Holds the same object as rootView: bind assigns the root itself here instead of searching for
   * a child, so stepView and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout stepView;

  @NonNull
  public final TextView tvSelectDealer;

  @NonNull
  public final TextView tvSelectTimeSlot;

  @NonNull
  public final TextView tvSelectVehicle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only stores the references; all lookups and null checks happen in bind, which is the only
   * caller of this private constructor.
   */
  private StepViewSafetySubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStepSelectDealer, @NonNull ImageView imgStepSelectVehicle,
      @NonNull ImageView imgStepSubmit, @NonNull ImageView imgStepTimeSlot,
      @NonNull LinearLayout layout1st, @NonNull LinearLayout layout2st,
      @NonNull LinearLayout layout3st, @NonNull LinearLayout layout5st,
      @NonNull LinearLayout stepView, @NonNull TextView tvSelectDealer,
      @NonNull TextView tvSelectTimeSlot, @NonNull TextView tvSelectVehicle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgStepSelectDealer = imgStepSelectDealer;
    this.imgStepSelectVehicle = imgStepSelectVehicle;
    this.imgStepSubmit = imgStepSubmit;
    this.imgStepTimeSlot = imgStepTimeSlot;
    this.layout1st = layout1st;
    this.layout2st = layout2st;
    this.layout3st = layout3st;
    this.layout5st = layout5st;
    this.stepView = stepView;
    this.tvSelectDealer = tvSelectDealer;
    this.tvSelectTimeSlot = tvSelectTimeSlot;
    this.tvSelectVehicle = tvSelectVehicle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewSafetySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
    // callers that need those should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepViewSafetySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root rather than parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.step_view_safety_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewSafetySubmitBinding bind(@NonNull View rootView) {
    // Leaving the block records the ID of the first missing view for the error message.
    int id;
    // Children are checked in field order and the first absent one stops the search; for example,
    // if both img_step_submit and tv_submit are absent, the message names only img_step_submit.
    missingId: {
      ImageView imgStepSelectDealer = rootView.findViewById(R.id.img_step_select_dealer);
      if (imgStepSelectDealer == null) {
        id = R.id.img_step_select_dealer;
        break missingId;
      }
      ImageView imgStepSelectVehicle = rootView.findViewById(R.id.img_step_select_vehicle);
      if (imgStepSelectVehicle == null) {
        id = R.id.img_step_select_vehicle;
        break missingId;
      }
      ImageView imgStepSubmit = rootView.findViewById(R.id.img_step_submit);
      if (imgStepSubmit == null) {
        id = R.id.img_step_submit;
        break missingId;
      }
      ImageView imgStepTimeSlot = rootView.findViewById(R.id.img_step_time_slot);
      if (imgStepTimeSlot == null) {
        id = R.id.img_step_time_slot;
        break missingId;
      }
      LinearLayout layout1st = rootView.findViewById(R.id.layout1st);
      if (layout1st == null) {
        id = R.id.layout1st;
        break missingId;
      }
      LinearLayout layout2st = rootView.findViewById(R.id.layout2st);
      if (layout2st == null) {
        id = R.id.layout2st;
        break missingId;
      }
      LinearLayout layout3st = rootView.findViewById(R.id.layout3st);
      if (layout3st == null) {
        id = R.id.layout3st;
        break missingId;
      }
      LinearLayout layout5st = rootView.findViewById(R.id.layout5st);
      if (layout5st == null) {
        id = R.id.layout5st;
        break missingId;
      }
      // The root is taken as stepView without a lookup, so the layout's top element must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout stepView = (LinearLayout) rootView;

      TextView tvSelectDealer = rootView.findViewById(R.id.tv_select_dealer);
      if (tvSelectDealer == null) {
        id = R.id.tv_select_dealer;
        break missingId;
      }
      TextView tvSelectTimeSlot = rootView.findViewById(R.id.tv_select_time_slot);
      if (tvSelectTimeSlot == null) {
        id = R.id.tv_select_time_slot;
        break missingId;
      }
      TextView tvSelectVehicle = rootView.findViewById(R.id.tv_select_vehicle);
      if (tvSelectVehicle == null) {
        id = R.id.tv_select_vehicle;
        break missingId;
      }
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }
      // rootView is passed twice, once as the root and once as stepView, matching the assignment
      // above.
      return new StepViewSafetySubmitBinding((LinearLayout) rootView, imgStepSelectDealer,
          imgStepSelectVehicle, imgStepSubmit, imgStepTimeSlot, layout1st, layout2st, layout3st,
          layout5st, stepView, tvSelectDealer, tvSelectTimeSlot, tvSelectVehicle, tvSubmit);
    }
    // getResourceName expands the int ID into package:type/entry form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
