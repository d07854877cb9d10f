/*
 * Gives typed access to the service_booking layout: a linear container, a frame, a pager with its
 * tab strip, and a toolbar that is itself wrapped in a ToolBarBackBinding. Inflation funnels into
 * bind, which checks the five ids in order and throws on the first absent one. Only after the
 * toolbar view is found does bind wrap that subtree through ToolBarBackBinding.bind, so callers
 * reach the toolbar through toolbarEvent rather than as a plain View.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ServiceBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentImageSafety;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayoutPlus;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself; that binding
   * is built from the view found under toolbar_event.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  private ServiceBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentImageSafety, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayoutPlus,
      @NonNull ToolBarBackBinding toolbarEvent) {
    this.rootView = rootView;
    this.fragmentImageSafety = fragmentImageSafety;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.pager = pager;
    this.tabLayoutPlus = tabLayoutPlus;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_image_safety;
      LinearLayout fragmentImageSafety = rootView.findViewById(id);
      if (fragmentImageSafety == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout_plus;
      TabLayout tabLayoutPlus = rootView.findViewById(id);
      if (tabLayoutPlus == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Fetched as a plain View because it is not stored directly but handed to the nested bind
      // below.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Runs only after the four earlier views and the toolbar view were all found.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      // The cast throws ClassCastException when the tree given to bind has a root other than a
      // LinearLayout.
      return new ServiceBookingBinding((LinearLayout) rootView, fragmentImageSafety,
          frameFloatingPromotion, pager, tabLayoutPlus, binding_toolbarEvent);
    }
    // For example, a layout lacking the tab strip stops at tab_layout_plus, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
