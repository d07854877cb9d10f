/*
 * Binds the activity_warranty_policy_mc layout, whose root is a SwipeRefreshLayout, to typed
 * fields for a booking button, an image, a list, a title and a toolbar include. bind resolves each
 * child by ID in a fixed order and builds the binding through the private constructor. The refresh
 * container is not looked up but taken from the root itself, so the layout's top element has to be
 * a SwipeRefreshLayout or the cast throws.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantyPolicyMcBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ShapeableImageView imgVehicle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvWarrantyPolicyDetail;

  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvWarrantyPolicyDetailTitle;

  private ActivityWarrantyPolicyMcBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnBooking, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ShapeableImageView imgVehicle, @NonNull FrameLayout progressBar,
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
  public static ActivityWarrantyPolicyMcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyPolicyMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_warranty_policy_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyPolicyMcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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
      ShapeableImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken without a null check because it is the root passed in. A root that is not a
      // SwipeRefreshLayout fails on this line with a ClassCastException, before the list lookup
      // runs.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.rv_warranty_policy_detail;
      RecyclerView rvWarrantyPolicyDetail = rootView.findViewById(id);
      if (rvWarrantyPolicyDetail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tv_warranty_policy_detail_title;
      TextView tvWarrantyPolicyDetailTitle = rootView.findViewById(id);
      if (tvWarrantyPolicyDetailTitle == null) {
        break missingId;
      }

      // Constructor arguments match the field assignments one-to-one. The first argument and
      // refreshContainer are the same object, so getRoot() == refreshContainer holds.
      return new ActivityWarrantyPolicyMcBinding((SwipeRefreshLayout) rootView, btnBooking,
          frameFloatingPromotion, imgVehicle, progressBar, refreshContainer, rvWarrantyPolicyDetail,
          binding_toolBar, tvWarrantyPolicyDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
