/*
 * Gives typed access to the vehicle verify list layout: a FrameLayout container, a ProgressBar,
 * the vehicle RecyclerView, a ShimmerFrameLayout and an add-vehicle TextView, all under a
 * LinearLayout root. inflate builds the view tree from the layout resource and passes it to bind,
 * which can also wrap an existing tree. bind looks up all five views in a fixed order and throws
 * naming the first one missing, so an instance exists only when every field is set. The shimmer
 * container comes from the Facebook Shimmer library.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentListVehiclesVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFragmentVehicle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAddVehicle;

  private FragmentListVehiclesVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFragmentVehicle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvVehicle, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtAddVehicle) {
    this.rootView = rootView;
    this.layoutFragmentVehicle = layoutFragmentVehicle;
    this.progressBar = progressBar;
    this.rvVehicle = rvVehicle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAddVehicle = txtAddVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVehiclesVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVehiclesVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater take layout params from the
    // parent, while the attach itself is done only when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_vehicles_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVehiclesVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The five lookups run in field order, and the first failure breaks out with id naming that
    // view.
    missingId: {
      id = R.id.layout_fragment_vehicle;
      FrameLayout layoutFragmentVehicle = rootView.findViewById(R.id.layout_fragment_vehicle);
      if (layoutFragmentVehicle == null) {
        break missingId;
      }

      // The id names here mix naming styles, so each constant must match the layout exactly or
      // bind throws.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVehicle;
      RecyclerView rvVehicle = rootView.findViewById(R.id.rvVehicle);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txtAddVehicle;
      TextView txtAddVehicle = rootView.findViewById(R.id.txtAddVehicle);
      if (txtAddVehicle == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout's root has to stay a LinearLayout.
      return new FragmentListVehiclesVerifyBinding((LinearLayout) rootView, layoutFragmentVehicle,
          progressBar, rvVehicle, shimmerViewContainer, txtAddVehicle);
    }
    // Only the first missing view is reported: if both progressBar and rvVehicle are missing, id
    // still holds progressBar, because the check on rvVehicle is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
