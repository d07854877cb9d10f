/*
 * Finds the named views of the average fuel consumption layout once and keeps them in final
 * fields, so callers can reach the three cards, the image and the toolbar without searching again.
 * Both inflate overloads build the layout and pass its root to bind. bind checks each required
 * view in a fixed order and throws on the first one that is absent. The toolbar is kept as its own
 * nested ToolBarBackBinding, not as a plain view. getRoot returns the ConstraintLayout that bind
 * was given.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityAverageFuelConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFuelConsumption;

  @NonNull
  public final CardView cvHondaGroup;

  @NonNull
  public final CardView cvNationalBoard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolBarBackBinding toolsBar;

  private ActivityAverageFuelConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFuelConsumption, @NonNull CardView cvHondaGroup,
      @NonNull CardView cvNationalBoard, @NonNull ImageView imageView,
      @NonNull ToolBarBackBinding toolsBar) {
    this.rootView = rootView;
    this.cvFuelConsumption = cvFuelConsumption;
    this.cvHondaGroup = cvHondaGroup;
    this.cvNationalBoard = cvNationalBoard;
    this.imageView = imageView;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAverageFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so bind gets the same root
   * either way. Passing parent still lets the inflater build layout params for that parent. If
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityAverageFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_average_fuel_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAverageFuelConsumptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cv_fuel_consumption;
      CardView cvFuelConsumption = rootView.findViewById(id);
      if (cvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.cv_honda_group;
      CardView cvHondaGroup = rootView.findViewById(id);
      if (cvHondaGroup == null) {
        break missingId;
      }

      id = R.id.cv_national_board;
      CardView cvNationalBoard = rootView.findViewById(id);
      if (cvNationalBoard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      // Looked up as a plain View because the next step wraps it in ToolBarBackBinding instead of
      // storing it directly.
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolsBar = ToolBarBackBinding.bind(toolsBar);

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityAverageFuelConsumptionBinding((ConstraintLayout) rootView,
          cvFuelConsumption, cvHondaGroup, cvNationalBoard, imageView, binding_toolsBar);
    }
    // Turns the last id tried into its full resource name. For example, a missing cv_honda_group
    // leaves id at R.id.cv_honda_group, so the message ends in ":id/cv_honda_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
