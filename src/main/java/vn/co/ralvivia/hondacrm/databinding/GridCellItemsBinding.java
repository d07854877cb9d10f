/*
 * Wraps the grid_cell_items layout in an object with one final field per child: a ConstraintLayout
 * root holding a top line view and two text views. Both inflate overloads build the layout and
 * delegate to bind. bind fetches line_top, tv_job and tv_jobPrice by id in that order and refuses
 * to build the binding if any of them is absent.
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

public final class GridCellItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobPrice;

  private GridCellItemsBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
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
  public static GridCellItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCellItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_cell_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCellItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the end of this labeled block means a lookup returned null, because the successful
    // path returns inside it.
    missingId: {
      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_jobPrice;
      TextView tvJobPrice = rootView.findViewById(id);
      if (tvJobPrice == null) {
        break missingId;
      }

      return new GridCellItemsBinding((ConstraintLayout) rootView, lineTop, tvJob, tvJobPrice);
    }
    // The exception message carries the resource name of the first missing id. For example, it
    // names the tv_job entry when line_top exists but tv_job does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
