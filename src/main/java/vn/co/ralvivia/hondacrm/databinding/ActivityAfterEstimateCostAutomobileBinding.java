/*
 * Wraps an inflated automobile cost-estimate result layout in an object whose public final fields
 * point straight at its buttons, containers, shimmer placeholder and fee text views. inflate
 * optionally attaches the new layout to a parent and passes the root to bind. bind finds each
 * required id under that root in a fixed order, stops at the first one missing and throws with its
 * resource name. The root RelativeLayout fills two roles, serving as both rootView and
 * scrollLayout, and the toolbar include is wrapped in a nested binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * The constructor is private, so every instance is built by bind after all required views have
 * been found.
 */
public final class ActivityAfterEstimateCostAutomobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnEstimateAgain;

  @NonNull
  public final LinearLayout btnTestDriveEstimateCost;

  @NonNull
  public final CardView cvEstimateResultLayout;

  @NonNull
  public final ImageView imgCar3d2EstimateResult;

  @NonNull
  public final LinearLayout lnColor;

  @NonNull
  public final LinearLayout lnEstimateResult;

  @NonNull
  public final LinearLayout lnVersion;

  @NonNull
  public final ScrollView scrollEstimateResult;

  /**
   * Refers to the very same object as rootView, because bind assigns it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding for the included toolbar, reached through its own fields rather than through
   * findViewById.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView tvFeeLevel;

  @NonNull
  public final TextView tvInspectionFee;

  @NonNull
  public final TextView tvInsuranceTnds;

  @NonNull
  public final TextView tvProposedPrice;

  @NonNull
  public final TextView tvRegisterLicenseFee;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalVnd;

  @NonNull
  public final TextView tvUsingRoad;

  @NonNull
  public final TextView txtEstimateResultColor;

  @NonNull
  public final TextView txtEstimateResultName;

  @NonNull
  public final TextView txtEstimateResultVersion;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Parameter order must match the call at the end of bind, because neighboring parameters often
   * share a type and a swap would compile without error.
   */
  private ActivityAfterEstimateCostAutomobileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnEstimateAgain, @NonNull LinearLayout btnTestDriveEstimateCost,
      @NonNull CardView cvEstimateResultLayout, @NonNull ImageView imgCar3d2EstimateResult,
      @NonNull LinearLayout lnColor, @NonNull LinearLayout lnEstimateResult,
      @NonNull LinearLayout lnVersion, @NonNull ScrollView scrollEstimateResult,
      @NonNull RelativeLayout scrollLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolBarBackBinding top, @NonNull FrameLayout touchView, @NonNull TextView tvFeeLevel,
      @NonNull TextView tvInspectionFee, @NonNull TextView tvInsuranceTnds,
      @NonNull TextView tvProposedPrice, @NonNull TextView tvRegisterLicenseFee,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalVnd, @NonNull TextView tvUsingRoad,
      @NonNull TextView txtEstimateResultColor, @NonNull TextView txtEstimateResultName,
      @NonNull TextView txtEstimateResultVersion, @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.btnEstimateAgain = btnEstimateAgain;
    this.btnTestDriveEstimateCost = btnTestDriveEstimateCost;
    this.cvEstimateResultLayout = cvEstimateResultLayout;
    this.imgCar3d2EstimateResult = imgCar3d2EstimateResult;
    this.lnColor = lnColor;
    this.lnEstimateResult = lnEstimateResult;
    this.lnVersion = lnVersion;
    this.scrollEstimateResult = scrollEstimateResult;
    this.scrollLayout = scrollLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.top = top;
    this.touchView = touchView;
    this.tvFeeLevel = tvFeeLevel;
    this.tvInspectionFee = tvInspectionFee;
    this.tvInsuranceTnds = tvInsuranceTnds;
    this.tvProposedPrice = tvProposedPrice;
    this.tvRegisterLicenseFee = tvRegisterLicenseFee;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalVnd = tvTotalVnd;
    this.tvUsingRoad = tvUsingRoad;
    this.txtEstimateResultColor = txtEstimateResultColor;
    this.txtEstimateResultName = txtEstimateResultName;
    this.txtEstimateResultVersion = txtEstimateResultVersion;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the root that bind cast, which is also the object held in scrollLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityAfterEstimateCostAutomobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityAfterEstimateCostAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so the inflater returns the layout's own root and not
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_after_estimate_cost_automobile, parent, false);
    // Manual attachment lets the same root be both added to the parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain every id checked below; otherwise this
   * throws.
   */
  @NonNull
  public static ActivityAfterEstimateCostAutomobileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id in the sequence is reported.
      id = R.id.btn_estimate_again;
      LinearLayout btnEstimateAgain = rootView.findViewById(id);
      if (btnEstimateAgain == null) {
        break missingId;
      }

      id = R.id.btn_test_drive_estimate_cost;
      LinearLayout btnTestDriveEstimateCost = rootView.findViewById(id);
      if (btnTestDriveEstimateCost == null) {
        break missingId;
      }

      id = R.id.cv_estimate_result_layout;
      CardView cvEstimateResultLayout = rootView.findViewById(id);
      if (cvEstimateResultLayout == null) {
        break missingId;
      }

      id = R.id.img_car3d2_estimate_result;
      ImageView imgCar3d2EstimateResult = rootView.findViewById(id);
      if (imgCar3d2EstimateResult == null) {
        break missingId;
      }

      id = R.id.ln_color;
      LinearLayout lnColor = rootView.findViewById(id);
      if (lnColor == null) {
        break missingId;
      }

      id = R.id.ln_estimate_result;
      LinearLayout lnEstimateResult = rootView.findViewById(id);
      if (lnEstimateResult == null) {
        break missingId;
      }

      id = R.id.ln_version;
      LinearLayout lnVersion = rootView.findViewById(id);
      if (lnVersion == null) {
        break missingId;
      }

      id = R.id.scroll_estimate_result;
      ScrollView scrollEstimateResult = rootView.findViewById(id);
      if (scrollEstimateResult == null) {
        break missingId;
      }

      // The root is cast without any id lookup, so a root of the wrong type fails here with a
      // ClassCastException, but only after the eight lookups above have passed.
      RelativeLayout scrollLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // A missing toolbar include is reported under the id top before its nested binding is
      // attempted.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and reach the caller unchanged.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_fee_level;
      TextView tvFeeLevel = rootView.findViewById(id);
      if (tvFeeLevel == null) {
        break missingId;
      }

      id = R.id.tv_inspection_fee;
      TextView tvInspectionFee = rootView.findViewById(id);
      if (tvInspectionFee == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tnds;
      TextView tvInsuranceTnds = rootView.findViewById(id);
      if (tvInsuranceTnds == null) {
        break missingId;
      }

      id = R.id.tv_proposed_price;
      TextView tvProposedPrice = rootView.findViewById(id);
      if (tvProposedPrice == null) {
        break missingId;
      }

      id = R.id.tv_register_license_fee;
      TextView tvRegisterLicenseFee = rootView.findViewById(id);
      if (tvRegisterLicenseFee == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_vnd;
      TextView tvTotalVnd = rootView.findViewById(id);
      if (tvTotalVnd == null) {
        break missingId;
      }

      id = R.id.tv_using_road;
      TextView tvUsingRoad = rootView.findViewById(id);
      if (tvUsingRoad == null) {
        break missingId;
      }

      id = R.id.txt_estimate_result_color;
      TextView txtEstimateResultColor = rootView.findViewById(id);
      if (txtEstimateResultColor == null) {
        break missingId;
      }

      id = R.id.txt_estimate_result_name;
      TextView txtEstimateResultName = rootView.findViewById(id);
      if (txtEstimateResultName == null) {
        break missingId;
      }

      id = R.id.txt_estimate_result_version;
      TextView txtEstimateResultVersion = rootView.findViewById(id);
      if (txtEstimateResultVersion == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every field can be filled with a
      // non-null view.
      id = R.id.viewBottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast a second time here, and the resulting object is the same one passed as
      // scrollLayout.
      return new ActivityAfterEstimateCostAutomobileBinding((RelativeLayout) rootView,
          btnEstimateAgain, btnTestDriveEstimateCost, cvEstimateResultLayout,
          imgCar3d2EstimateResult, lnColor, lnEstimateResult, lnVersion, scrollEstimateResult,
          scrollLayout, shimmerViewContainer, binding_top, touchView, tvFeeLevel, tvInspectionFee,
          tvInsuranceTnds, tvProposedPrice, tvRegisterLicenseFee, tvTotalCost, tvTotalVnd,
          tvUsingRoad, txtEstimateResultColor, txtEstimateResultName, txtEstimateResultVersion,
          viewBottom);
    }
    // Only reached by breaking out of the block, and it turns the saved numeric id into a
    // package:type/entry name such as one ending in id/viewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name in its message, not as a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
