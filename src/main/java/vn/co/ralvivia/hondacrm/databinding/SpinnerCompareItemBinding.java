/*
 * Gives typed access to the spinner_compare_item layout, a FrameLayout holding one text view with
 * id vehicle_type_name. Both inflate overloads end in bind, which either returns a holder for that
 * view or throws a NullPointerException naming the id when it is absent.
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

public final class SpinnerCompareItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vehicleTypeName;

  private SpinnerCompareItemBinding(@NonNull FrameLayout rootView,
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
  public static SpinnerCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; root stays the inflated
    // FrameLayout.
    View root = inflater.inflate(R.layout.spinner_compare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCompareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vehicle_type_name;
      // findViewById tests the root and then its descendants, so a match anywhere in the tree
      // counts; if two views share the id, the first one found is bound.
      TextView vehicleTypeName = rootView.findViewById(id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      return new SpinnerCompareItemBinding((FrameLayout) rootView, vehicleTypeName);
    }
    // With a single required view, reaching here always means vehicle_type_name was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
