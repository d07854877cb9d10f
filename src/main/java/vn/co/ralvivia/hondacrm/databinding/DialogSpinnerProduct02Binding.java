/*
 * Gives typed access to the views of the dialog_spinner_product02 layout: its ConstraintLayout
 * root, a plain View, a RecyclerView and a TextView. Both inflate overloads end in bind, which
 * finds every required child before the private constructor runs. A built instance therefore never
 * holds a null view reference.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSpinnerProduct02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View linegrey;

  @NonNull
  public final RecyclerView rvSpinnerListProductMc;

  @NonNull
  public final TextView tvDone;

  private DialogSpinnerProduct02Binding(@NonNull ConstraintLayout rootView,
      @NonNull View linegrey, @NonNull RecyclerView rvSpinnerListProductMc,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.linegrey = linegrey;
    this.rvSpinnerListProductMc = rvSpinnerListProductMc;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerProduct02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerProduct02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching happens separately below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_spinner_product02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerProduct02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was absent. For example, a layout lacking tv_done passes the first two checks and exits at
    // the third, and the exception then carries the resource name of tv_done.
    missingId: {
      id = R.id.linegrey;
      View linegrey = rootView.findViewById(id);
      if (linegrey == null) {
        break missingId;
      }

      id = R.id.rv_spinner_list_product_mc;
      RecyclerView rvSpinnerListProductMc = rootView.findViewById(id);
      if (rvSpinnerListProductMc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all three children were found.
      return new DialogSpinnerProduct02Binding((ConstraintLayout) rootView, linegrey,
          rvSpinnerListProductMc, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
