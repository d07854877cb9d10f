/*
 * Holds typed references to four views of the fragment_detail_am_information layout: a back
 * button, a vehicle image, a NestedScrollView and a SwipeRefreshLayout. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each view by id in order and constructs
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentDetailAmInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Private; instances come only from bind, which has already verified that none of these views is
   * null.
   */
  private FragmentDetailAmInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgVehicle,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgVehicle = imgVehicle;
    this.nestedScrollView = nestedScrollView;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no parent to build layout params from;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and bound; attaching is done
    // below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_am_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAmInformationBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if nested_scroll_view is absent, id is R.id.nested_scroll_view when the block
    // exits.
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

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentDetailAmInformationBinding((ConstraintLayout) rootView, btnBack, imgVehicle,
          nestedScrollView, refreshContainer);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
