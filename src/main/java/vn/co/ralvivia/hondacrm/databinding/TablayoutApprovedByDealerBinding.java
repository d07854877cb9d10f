/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, rv_progress. inflate
 * builds the view tree without attaching it and optionally adds it to the parent. bind then looks
 * up the list and returns a binding whose getRoot is the inflated LinearLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class TablayoutApprovedByDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgress;

  private TablayoutApprovedByDealerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProgress) {
    this.rootView = rootView;
    this.rvProgress = rvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutApprovedByDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into parent layout
    // params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutApprovedByDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params suited to that
    // parent while attaching stays a separate step. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.tablayout_approved_by_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutApprovedByDealerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new TablayoutApprovedByDealerBinding((LinearLayout) rootView, rvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
