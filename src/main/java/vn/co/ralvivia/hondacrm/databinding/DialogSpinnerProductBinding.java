/*
 * Mirrors DialogSpinnerProduct02Binding field for field and in lookup order, but inflates
 * dialog_spinner_product. It exposes a ConstraintLayout root, a plain View, a RecyclerView and a
 * TextView. The inflate overloads funnel into bind, and bind builds the instance only after all
 * three children are found.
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

public final class DialogSpinnerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View linegrey;

  @NonNull
  public final RecyclerView rvSpinnerListProductMc;

  @NonNull
  public final TextView tvDone;

  private DialogSpinnerProductBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSpinnerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, while parent still shapes the layout params. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_spinner_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in a fixed order and the first miss wins, since id is overwritten before
    // each search. If both linegrey and tv_done are absent, only linegrey is reported.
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

      // If the root view is not a ConstraintLayout, this cast fails with ClassCastException, after
      // every findViewById call has succeeded.
      return new DialogSpinnerProductBinding((ConstraintLayout) rootView, linegrey,
          rvSpinnerListProductMc, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
