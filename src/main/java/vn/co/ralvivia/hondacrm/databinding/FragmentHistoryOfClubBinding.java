/*
 * Binds fragment_history_of_club: a FrameLayout root with a close image, a RecyclerView and a
 * SwipeRefreshLayout. inflate inflates the layout without attaching it, adds it to the parent if
 * asked, and passes it to bind. bind looks up the three children by ID and either builds the
 * object or throws, naming the first ID it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentHistoryOfClubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Unlike the gallery layout's refresh view, this one is a child found by ID, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentHistoryOfClubBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvHistory = rvHistory;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, and addView performs any attach. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentHistoryOfClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_of_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_close, then rv_history, then srl. If both rv_history and srl are absent, the error
   * names rv_history.
   */
  @NonNull
  public static FragmentHistoryOfClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new FragmentHistoryOfClubBinding((FrameLayout) rootView, ivClose, rvHistory, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
