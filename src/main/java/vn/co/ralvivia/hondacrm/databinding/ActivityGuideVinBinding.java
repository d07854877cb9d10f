/*
 * Binds the VIN guide layout: a ConstraintLayout root with three step containers, their three text
 * labels and an included back toolbar. Both inflate overloads inflate the layout and call bind.
 * bind checks seven IDs in a fixed order: step_one, step_three, step_two, toolbar, then the three
 * labels. It wraps the toolbar in ToolBarBackBinding and throws an exception naming the first
 * missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityGuideVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final ToolBarBackBinding toolbar;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Several parameters share a type, and stepThree precedes stepTwo, as tvStepThree precedes
   * tvStepTwo. Any call must keep this order, or views land in the wrong fields without any error.
   */
  private ActivityGuideVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout stepOne, @NonNull LinearLayout stepThree,
      @NonNull LinearLayout stepTwo, @NonNull ToolBarBackBinding toolbar,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.toolbar = toolbar;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    // Otherwise the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_guide_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports only the first failure in the order
    // written. For example, if step_two is missing, the message names step_two even if the labels
    // are also absent.
    missingId: {
      id = R.id.step_one;
      LinearLayout stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_three;
      LinearLayout stepThree = rootView.findViewById(id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_two;
      LinearLayout stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding before the three labels are looked up.
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      id = R.id.tv_step_one;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the visual step order. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityGuideVinBinding((ConstraintLayout) rootView, stepOne, stepThree, stepTwo,
          binding_toolbar, tvStepOne, tvStepThree, tvStepTwo);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
