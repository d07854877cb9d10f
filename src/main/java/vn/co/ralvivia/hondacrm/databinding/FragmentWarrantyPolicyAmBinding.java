/*
 * Wraps the warranty policy fragment's view tree in a binding whose fields give typed access to
 * its pull-to-refresh root and its RecyclerView. Both inflate overloads end in bind, so the same
 * checks run whether the tree is newly inflated or already exists. Callers get either a fully
 * populated binding or an exception.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentWarrantyPolicyAmBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvWarrantyPolicyDetail;

  private FragmentWarrantyPolicyAmBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull RecyclerView rvWarrantyPolicyDetail) {
    this.rootView = rootView;
    this.refreshContainer = refreshContainer;
    this.rvWarrantyPolicyDetail = rvWarrantyPolicyDetail;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyPolicyAmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyPolicyAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view; the view is added below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_warranty_policy_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyPolicyAmBinding bind(@NonNull View rootView) {
    // If the inflated root is not a SwipeRefreshLayout, this cast throws ClassCastException before
    // any lookup runs.
    SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_warranty_policy_detail;
      RecyclerView rvWarrantyPolicyDetail = rootView.findViewById(id);
      if (rvWarrantyPolicyDetail == null) {
        break missingId;
      }

      return new FragmentWarrantyPolicyAmBinding((SwipeRefreshLayout) rootView, refreshContainer,
          rvWarrantyPolicyDetail);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
