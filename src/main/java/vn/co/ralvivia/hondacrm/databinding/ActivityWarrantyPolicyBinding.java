/*
 * Binds the activity_warranty_policy layout: a RelativeLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, two FrameLayouts and a toolbar include wrapped as ToolBarBackBinding. Both inflate
 * overloads end in bind, which resolves every child by ID before the private constructor runs.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  /**
   * Unlike the content and Mc bindings in this package, the swipe-refresh view here is a child
   * found by R.id.id_refresh rather than the root. That means it can be absent and trigger the
   * missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout idRefresh;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Found under R.id.rv_parking_history; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvParkingHistory;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityWarrantyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull SwipeRefreshLayout idRefresh,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rvParkingHistory,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.idRefresh = idRefresh;
    this.progressBar = progressBar;
    this.rvParkingHistory = rvParkingHistory;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, root is the layout's own top element. When attachToParent is true,
    // the parent has to be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_warranty_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.id_refresh;
      SwipeRefreshLayout idRefresh = rootView.findViewById(id);
      if (idRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_parking_history;
      RecyclerView rvParkingHistory = rootView.findViewById(id);
      if (rvParkingHistory == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is an include; only its presence is checked before it
      // is wrapped.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new ActivityWarrantyPolicyBinding((RelativeLayout) rootView, frameFloatingPromotion,
          idRefresh, progressBar, rvParkingHistory, binding_toolBar);
    }
    // Turns the numeric id into its package:type/entry form for the message. For example, a
    // missing list reports the rv_parking_history entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
