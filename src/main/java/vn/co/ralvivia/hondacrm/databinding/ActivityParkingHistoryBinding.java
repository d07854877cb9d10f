/*
 * Binds the activity_parking_history layout: a progress frame, a swipe-to-refresh container, a
 * RecyclerView, an empty-data text and an included toolbar. Construction follows the usual
 * inflate-then-bind path, and bind throws on the first view it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityParkingHistoryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(). When built by bind it is the same object as the public
   * rootView field, since both constructor arguments come from the one root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Public alias of the root. It is set from rootView1, which is the argument cast to
   * ConstraintLayout with no findViewById call and no null check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParkingHistory;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolBarBackParkingHistoryBinding toolBar;

  @NonNull
  public final TextView txtNoDataParking;

  /**
   * When called from bind, rootView and rootView1 are the same object. The constructor stores them
   * in rootView_ and rootView respectively.
   */
  private ActivityParkingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootView1,
      @NonNull RecyclerView rvParkingHistory, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolBarBackParkingHistoryBinding toolBar, @NonNull TextView txtNoDataParking) {
    this.rootView_ = rootView;
    this.progressBar = progressBar;
    this.rootView = rootView1;
    this.rvParkingHistory = rvParkingHistory;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
    this.txtNoDataParking = txtNoDataParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityParkingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken straight from the argument rather than looked up, so it cannot be absent. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rv_parking_history;
      RecyclerView rvParkingHistory = rootView.findViewById(id);
      if (rvParkingHistory == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackParkingHistoryBinding binding_toolBar = ToolBarBackParkingHistoryBinding.bind(toolBar);

      id = R.id.txtNoDataParking;
      TextView txtNoDataParking = rootView.findViewById(id);
      if (txtNoDataParking == null) {
        break missingId;
      }

      return new ActivityParkingHistoryBinding((ConstraintLayout) rootView, progressBar, rootView1,
          rvParkingHistory, swipeContainer, binding_toolBar, txtNoDataParking);
    }
    // Reached only by a break. id then names the first absent view among progressBar,
    // rv_parking_history, swipeContainer, tool_bar and txtNoDataParking, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
