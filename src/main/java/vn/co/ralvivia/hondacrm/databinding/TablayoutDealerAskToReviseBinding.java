/*
 * Binds a layout whose LinearLayout root contains the RecyclerView rv_progress, the same id and
 * shape as the approved-by-dealer and waiting-confirmation bindings. inflate creates the tree and
 * attaches it only on request; bind then returns a binding with that root and the list.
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

public final class TablayoutDealerAskToReviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgress;

  private TablayoutDealerAskToReviseBinding(@NonNull LinearLayout rootView,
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
  public static TablayoutDealerAskToReviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutDealerAskToReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The addView below does the adding when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.tablayout_dealer_ask_to_revise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutDealerAskToReviseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_progress;
      // A missing rv_progress leaves id set to it, so the exception message names rv_progress
      // through its resource name.
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      return new TablayoutDealerAskToReviseBinding((LinearLayout) rootView, rvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
