/*
 * Gives typed access to the sub_grid_cell_items layout: a ConstraintLayout root holding a top line
 * and two TextViews, tvJob and tvJobPrice. The inflate overloads produce and optionally attach the
 * view tree. bind finds the three children by ID, returning the binding when all exist and
 * otherwise throwing a NullPointerException that names the first missing one.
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

public final class SubGridCellItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the line_top element may be any view type.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobPrice;

  private SubGridCellItemsBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
      @NonNull TextView tvJob, @NonNull TextView tvJobPrice) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.tvJob = tvJob;
    this.tvJobPrice = tvJobPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGridCellItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGridCellItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; bind relies on
    // receiving that root.
    View root = inflater.inflate(R.layout.sub_grid_cell_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGridCellItemsBinding bind(@NonNull View rootView) {
    // Leaving the block records the ID of the first missing view for the error message.
    int id;
    missingId: {
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        id = R.id.line_top;
        break missingId;
      }
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        id = R.id.tv_job;
        break missingId;
      }
      TextView tvJobPrice = rootView.findViewById(R.id.tv_jobPrice);
      if (tvJobPrice == null) {
        id = R.id.tv_jobPrice;
        break missingId;
      }
      // All three children were found by now; the root itself must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SubGridCellItemsBinding((ConstraintLayout) rootView, lineTop, tvJob, tvJobPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
