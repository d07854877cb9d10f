/*
 * Binds tablayout_waiting_dealer_confirmation, a LinearLayout root with the RecyclerView
 * rv_progress inside. inflate inflates detached and optionally adds the root to the parent. bind
 * returns the root together with the list and throws if rv_progress is missing.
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

public final class TablayoutWaitingDealerConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgress;

  private TablayoutWaitingDealerConfirmationBinding(@NonNull LinearLayout rootView,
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
  public static TablayoutWaitingDealerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutWaitingDealerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is a separate step below. The parent still supplies
    // layout params for the root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tablayout_waiting_dealer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutWaitingDealerConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_progress;
      // findViewById also matches the root itself, but the view found must be a RecyclerView or
      // this assignment throws ClassCastException.
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      return new TablayoutWaitingDealerConfirmationBinding((LinearLayout) rootView, rvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
