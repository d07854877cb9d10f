/*
 * Holds typed references to the back button, vehicle image, NestedScrollView and
 * SwipeRefreshLayout of the fragment_detail_mc_information layout. As with the other bindings,
 * inflate builds the tree and bind looks up each view by id, throwing a NullPointerException
 * naming the first missing one. The root is stored twice. getRoot returns the private rootView_,
 * and the public rootView field exposes the same ConstraintLayout object to callers.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentDetailMcInformationBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public rootView field, so either can be used
   * interchangeably.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Public alias of the root, set from the same cast in bind as rootView_, so it is never a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private; argument order must match bind's call, and the first and last parameters both receive
   * the root.
   */
  private FragmentDetailMcInformationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnBack, @NonNull ImageView imgVehicle,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.imgVehicle = imgVehicle;
    this.nestedScrollView = nestedScrollView;
    this.refreshContainer = refreshContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDetailMcInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMcInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detail_mc_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMcInformationBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view; only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = (ImageView) rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      // Casts the root itself rather than looking up a child, so rootView1 and the first
      // constructor argument below are the same object.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new FragmentDetailMcInformationBinding((ConstraintLayout) rootView, btnBack, imgVehicle,
          nestedScrollView, refreshContainer, rootView1);
    }
    // Turns the id left by the break into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
