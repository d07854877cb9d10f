/*
 * Binds the activity_warranty_policy_am layout to typed fields under a RelativeLayout root,
 * including a TabLayout, a ViewPagerNoSwipe, and a toolbar include wrapped as a
 * ToolBarBackBinding. inflate resolves the layout against an optional parent and hands the tree to
 * bind. bind looks up all eight children in a fixed order and builds the binding through the
 * private constructor only when every one is found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityWarrantyPolicyAmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvWarrantyPolicyDetailTitle;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  private ActivityWarrantyPolicyAmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBooking, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgVehicle, @NonNull FrameLayout progressBar, @NonNull TabLayout tabs,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView tvWarrantyPolicyDetailTitle,
      @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgVehicle = imgVehicle;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.tvWarrantyPolicyDetailTitle = tvWarrantyPolicyDetailTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyPolicyAmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyPolicyAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return the parent. Passing false keeps root pointing
    // at the layout's own top element for bind.
    View root = inflater.inflate(R.layout.activity_warranty_policy_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyPolicyAmBinding bind(@NonNull View rootView) {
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
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      // findViewById's generic result is cast implicitly to the Material TabLayout, so a different
      // widget under R.id.tabs throws a ClassCastException here.
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the include's root is checked before wrapping. The nested binding is created before
      // the title and pager lookups, so it is built even if a later lookup fails and bind throws.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tv_warranty_policy_detail_title;
      TextView tvWarrantyPolicyDetailTitle = rootView.findViewById(id);
      if (tvWarrantyPolicyDetailTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityWarrantyPolicyAmBinding((RelativeLayout) rootView, btnBooking,
          frameFloatingPromotion, imgVehicle, progressBar, tabs, binding_toolBar,
          tvWarrantyPolicyDetailTitle, viewpager);
    }
    // If the toolbar include were the missing view, the message would name R.id.toolBar's
    // resource, because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
