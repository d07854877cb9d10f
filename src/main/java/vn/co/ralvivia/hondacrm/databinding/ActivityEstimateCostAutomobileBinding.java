/*
 * Holds typed references to the views of the estimate-cost layout, so callers can reach each
 * spinner, label and container without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up every required id under the root and throws as soon as one
 * is absent. Only when all are found does it build the object, so every public field of a returned
 * instance is non-null. The fields are final, so one instance stays tied to the view tree it was
 * bound from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only through bind, since the constructor is private and does no checking of its
 * own.
 */
public final class ActivityEstimateCostAutomobileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEstimateCost;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final ScrollView scrollEstimate;

  @NonNull
  public final Spinner spinnerArea;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerModle;

  @NonNull
  public final Spinner spinnerVehicle;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.top rather than
   * stored as a raw View.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView tvValidSpinnerArea;

  @NonNull
  public final TextView tvValidSpinnerCity;

  @NonNull
  public final TextView tvValidSpinnerVehicle;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtModle;

  @NonNull
  public final TextView txtRegistrationPlate;

  @NonNull
  public final TextView txtSelectVehicles;

  /**
   * Only stores the references; bind has already checked every argument for null.
   */
  private ActivityEstimateCostAutomobileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEstimateCost, @NonNull LinearLayout layoutContent,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull ScrollView scrollEstimate,
      @NonNull Spinner spinnerArea, @NonNull Spinner spinnerCity, @NonNull Spinner spinnerColor,
      @NonNull Spinner spinnerModle, @NonNull Spinner spinnerVehicle,
      @NonNull ToolBarBackBinding top, @NonNull FrameLayout touchView,
      @NonNull TextView tvValidSpinnerArea, @NonNull TextView tvValidSpinnerCity,
      @NonNull TextView tvValidSpinnerVehicle, @NonNull TextView txtArea, @NonNull TextView txtCity,
      @NonNull TextView txtColor, @NonNull TextView txtModle,
      @NonNull TextView txtRegistrationPlate, @NonNull TextView txtSelectVehicles) {
    this.rootView = rootView;
    this.btnEstimateCost = btnEstimateCost;
    this.layoutContent = layoutContent;
    this.refreshContainer = refreshContainer;
    this.scrollEstimate = scrollEstimate;
    this.spinnerArea = spinnerArea;
    this.spinnerCity = spinnerCity;
    this.spinnerColor = spinnerColor;
    this.spinnerModle = spinnerModle;
    this.spinnerVehicle = spinnerVehicle;
    this.top = top;
    this.touchView = touchView;
    this.tvValidSpinnerArea = tvValidSpinnerArea;
    this.tvValidSpinnerCity = tvValidSpinnerCity;
    this.tvValidSpinnerVehicle = tvValidSpinnerVehicle;
    this.txtArea = txtArea;
    this.txtCity = txtCity;
    this.txtColor = txtColor;
    this.txtModle = txtModle;
    this.txtRegistrationPlate = txtRegistrationPlate;
    this.txtSelectVehicles = txtSelectVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and the layout_ attributes on its
   * outermost element have no parent to build layout params against.
   */
  @NonNull
  public static ActivityEstimateCostAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateCostAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent is still used to create
    // matching layout params, and attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_estimate_cost_automobile, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateCostAutomobileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the id
    // being searched. For example, if the first four views are found but spinner_area is not, id
    // equals R.id.spinner_area at the break and the message names it. Later ids are not looked up,
    // so only the first missing one in this order is reported.
    missingId: {
      id = R.id.btn_estimate_cost;
      LinearLayout btnEstimateCost = rootView.findViewById(id);
      if (btnEstimateCost == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.scroll_estimate;
      ScrollView scrollEstimate = rootView.findViewById(id);
      if (scrollEstimate == null) {
        break missingId;
      }

      id = R.id.spinner_area;
      Spinner spinnerArea = rootView.findViewById(id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_color;
      Spinner spinnerColor = rootView.findViewById(id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinner_modle;
      Spinner spinnerModle = rootView.findViewById(id);
      if (spinnerModle == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle;
      Spinner spinnerVehicle = rootView.findViewById(id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because it is handed to ToolBarBackBinding.bind instead of being
      // stored directly.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_valid_spinner_area;
      TextView tvValidSpinnerArea = rootView.findViewById(id);
      if (tvValidSpinnerArea == null) {
        break missingId;
      }

      id = R.id.tv_valid_spinner_city;
      TextView tvValidSpinnerCity = rootView.findViewById(id);
      if (tvValidSpinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_valid_spinner_vehicle;
      TextView tvValidSpinnerVehicle = rootView.findViewById(id);
      if (tvValidSpinnerVehicle == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = rootView.findViewById(id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_modle;
      TextView txtModle = rootView.findViewById(id);
      if (txtModle == null) {
        break missingId;
      }

      id = R.id.txt_registration_plate;
      TextView txtRegistrationPlate = rootView.findViewById(id);
      if (txtRegistrationPlate == null) {
        break missingId;
      }

      id = R.id.txt_select_vehicles;
      TextView txtSelectVehicles = rootView.findViewById(id);
      if (txtSelectVehicles == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of the root throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityEstimateCostAutomobileBinding((LinearLayout) rootView, btnEstimateCost,
          layoutContent, refreshContainer, scrollEstimate, spinnerArea, spinnerCity, spinnerColor,
          spinnerModle, spinnerVehicle, binding_top, touchView, tvValidSpinnerArea,
          tvValidSpinnerCity, tvValidSpinnerVehicle, txtArea, txtCity, txtColor, txtModle,
          txtRegistrationPlate, txtSelectVehicles);
    }
    // Turns the numeric id left by the break into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
