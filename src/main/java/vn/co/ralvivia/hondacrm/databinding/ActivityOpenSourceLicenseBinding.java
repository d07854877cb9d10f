/*
 * Gives typed access to the views of the open source license layout. inflate builds the tree and
 * calls bind, which resolves six children by id, wraps the toolbar in a ToolBarBackBinding, and
 * constructs the binding. The first missing id aborts the process with a NullPointerException
 * naming it.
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

/**
 * Constructed only through bind; every field refers into the tree under rootView.
 */
public final class ActivityOpenSourceLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  /**
   * Although named progressBar, the view is a FrameLayout, so progress-widget methods are not
   * available on it directly.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityOpenSourceLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment is done separately,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_source_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSourceLicenseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported below.
    int id;
    // id is assigned before each findViewById so that a break leaves it holding the missing view's
    // id for the error below.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar subtree is bound as its own binding. Only its presence is checked here, and
      // its inner views are resolved by ToolBarBackBinding.bind.
      View tool_bar = rootView.findViewById(id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(tool_bar);

      // The root is cast to RelativeLayout, matching the type getRoot returns; another root type
      // throws ClassCastException.
      return new ActivityOpenSourceLicenseBinding((RelativeLayout) rootView, container,
          frameFloatingPromotion, progressBar, recyclerView, swipeContainer, binding_toolBar);
    }
    // Only reached after a break, since every success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
