/*
 * Holds typed references to the views of the warranty policy detail layout so an activity can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds each required child by ID, wraps the included toolbar in its own
 * binding, and builds an immutable holder. If a required child is absent, binding stops with a
 * NullPointerException that names that resource, so the layout and these fields must change
 * together.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantyPolicyMcMoreBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same instance as refreshContainer, since
   * bind casts the root rather than looking up a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvWarrantyPolicyDetail;

  /**
   * This field holds a nested binding over the included toolbar layout, not a plain view, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvWarrantyPolicyDetailTitle;

  private ActivityWarrantyPolicyMcMoreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnBooking, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgVehicle, @NonNull FrameLayout progressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvWarrantyPolicyDetail,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView tvWarrantyPolicyDetailTitle) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgVehicle = imgVehicle;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.rvWarrantyPolicyDetail = rvWarrantyPolicyDetail;
    this.toolBar = toolBar;
    this.tvWarrantyPolicyDetailTitle = tvWarrantyPolicyDetailTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyPolicyMcMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have nothing to resolve against, and the
    // returned view is left detached for the caller to attach, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyPolicyMcMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build the root's layout
    // parameters while the attach happens by hand below. When attachToParent is true, parent must
    // be non-null, or addView cannot be called.
    View root = inflater.inflate(R.layout.activity_warranty_policy_mc_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyPolicyMcMoreBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing. The checks run in field order and stop at the first view that is absent.
    int id;
    missingId: {
      id = R.id.btnBooking;
      TextView btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the refresh container, so no lookup happens here. A layout whose root
      // is not a SwipeRefreshLayout fails with a ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.rv_warranty_policy_detail;
      RecyclerView rvWarrantyPolicyDetail = rootView.findViewById(id);
      if (rvWarrantyPolicyDetail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBackBinding.bind checks the toolbar's own children, so a gap inside the included
      // layout surfaces from that call.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tv_warranty_policy_detail_title;
      TextView tvWarrantyPolicyDetailTitle = rootView.findViewById(id);
      if (tvWarrantyPolicyDetailTitle == null) {
        break missingId;
      }

      return new ActivityWarrantyPolicyMcMoreBinding((SwipeRefreshLayout) rootView, btnBooking,
          frameFloatingPromotion, imgVehicle, progressBar, refreshContainer, rvWarrantyPolicyDetail,
          binding_toolBar, tvWarrantyPolicyDetailTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name, which makes the
    // exception message point at the exact XML element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
