/*
 * Binds the layout_connected_detail_option_middle layout, whose RelativeLayout root carries two
 * image views and three linear layouts. Both inflate methods end in bind, which finds the five
 * children by ID in a fixed order. It throws a NullPointerException naming the first one that is
 * absent; otherwise it returns an object whose fields all hold non-null views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutConnectedDetailOptionMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout clConnectedVehicleMiddle;

  @NonNull
  public final ImageView ivGridViewTab;

  @NonNull
  public final ImageView ivListViewTab;

  @NonNull
  public final LinearLayout layoutListViewTab;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyRv;

  /**
   * Only assigns; bind has already checked every view before calling this.
   */
  private LayoutConnectedDetailOptionMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clConnectedVehicleMiddle, @NonNull ImageView ivGridViewTab,
      @NonNull ImageView ivListViewTab, @NonNull LinearLayout layoutListViewTab,
      @NonNull LinearLayout lyMode, @NonNull LinearLayout lyRv) {
    this.rootView = rootView;
    this.clConnectedVehicleMiddle = clConnectedVehicleMiddle;
    this.ivGridViewTab = ivGridViewTab;
    this.ivListViewTab = ivListViewTab;
    this.layoutListViewTab = layoutListViewTab;
    this.lyMode = lyMode;
    this.lyRv = lyRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedDetailOptionMiddleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedDetailOptionMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_connected_detail_option_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedDetailOptionMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast of the root, not a findViewById result, so it has no null check; a root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout clConnectedVehicleMiddle = (RelativeLayout) rootView;

      // The four lookups that follow run in this order, and the first one that returns null ends
      // the block.
      id = R.id.iv_grid_view_tab;
      ImageView ivGridViewTab = (ImageView) rootView.findViewById(id);
      if (ivGridViewTab == null) {
        break missingId;
      }

      id = R.id.iv_list_view_tab;
      ImageView ivListViewTab = (ImageView) rootView.findViewById(id);
      if (ivListViewTab == null) {
        break missingId;
      }

      id = R.id.layout_list_view_tab;
      LinearLayout layoutListViewTab = (LinearLayout) rootView.findViewById(id);
      if (layoutListViewTab == null) {
        break missingId;
      }

      id = R.id.lyMode;
      LinearLayout lyMode = (LinearLayout) rootView.findViewById(id);
      if (lyMode == null) {
        break missingId;
      }

      id = R.id.lyRv;
      LinearLayout lyRv = (LinearLayout) rootView.findViewById(id);
      if (lyRv == null) {
        break missingId;
      }

      return new LayoutConnectedDetailOptionMiddleBinding((RelativeLayout) rootView,
          clConnectedVehicleMiddle, ivGridViewTab, ivListViewTab, layoutListViewTab, lyMode, lyRv);
    }
    // id holds the lookup that failed; for example, if only R.id.lyMode is missing, the three
    // earlier lookups succeed and the message names lyMode, while lyRv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
