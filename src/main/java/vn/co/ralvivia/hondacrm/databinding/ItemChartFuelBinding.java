/*
 * Binds the item_chart_fuel layout, a ConstraintLayout with three text views, so callers set those
 * texts through typed fields. bind checks tvAverage, tvDistance and tvTotal in that order. It
 * either returns a binding holding all three or throws NullPointerException with the resource name
 * of the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChartFuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTotal;

  private ItemChartFuelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAverage,
      @NonNull TextView tvDistance, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvDistance = tvDistance;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the root's layout parameters; any attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_chart_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartFuelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tvAverage;
      TextView tvAverage = rootView.findViewById(R.id.tvAverage);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to ConstraintLayout without
      // a check.
      return new ItemChartFuelBinding((ConstraintLayout) rootView, tvAverage, tvDistance, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
