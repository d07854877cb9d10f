/*
 * Gives typed access to the spinner_compare_product_item layout, a FrameLayout holding a
 * vehicle_type_name text view. It has the same shape as SpinnerCompareItemBinding and differs only
 * in the layout it inflates. The two are separate types, so one cannot be passed where the other
 * is expected.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SpinnerCompareProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vehicleTypeName;

  private SpinnerCompareProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vehicleTypeName) {
    this.rootView = rootView;
    this.vehicleTypeName = vehicleTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCompareProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCompareProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is skipped during inflation so that root is this layout's FrameLayout; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.spinner_compare_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCompareProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vehicle_type_name;
      TextView vehicleTypeName = rootView.findViewById(id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; a root other than a FrameLayout throws
      // ClassCastException here.
      return new SpinnerCompareProductItemBinding((FrameLayout) rootView, vehicleTypeName);
    }
    // The integer id is turned into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
