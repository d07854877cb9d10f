/*
 * Gives typed access to the views of a layout whose root is a SwipeRefreshLayout. bind looks up
 * five ids under the root and, instead of searching for the refresh container, reuses the root
 * itself. inflate creates the tree and delegates to bind. A missing id stops bind and throws with
 * that id's name, so no instance is built with a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_my_dealer_list}.
 */
public final class ActivityMyDealerListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnSearchADealer;

  @NonNull
  public final ImageView img2DotDealer;

  /**
   * The same object as rootView, exposed twice: once through getRoot and once as this public field
   * under its layout name.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvMyDealer;

  @NonNull
  public final TextView titleMyDealer;

  @NonNull
  public final LinearLayout viewMyDealer;

  private ActivityMyDealerListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnSearchADealer, @NonNull ImageView img2DotDealer,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvMyDealer,
      @NonNull TextView titleMyDealer, @NonNull LinearLayout viewMyDealer) {
    this.rootView = rootView;
    this.btnSearchADealer = btnSearchADealer;
    this.img2DotDealer = img2DotDealer;
    this.refreshContainer = refreshContainer;
    this.rvMyDealer = rvMyDealer;
    this.titleMyDealer = titleMyDealer;
    this.viewMyDealer = viewMyDealer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the SwipeRefreshLayout root itself, which bind
    // needs for its casts.
    View root = inflater.inflate(R.layout.activity_my_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDealerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_a_dealer;
      TextView btnSearchADealer = rootView.findViewById(id);
      if (btnSearchADealer == null) {
        break missingId;
      }

      id = R.id.img_2_dot_dealer;
      ImageView img2DotDealer = rootView.findViewById(id);
      if (img2DotDealer == null) {
        break missingId;
      }

      // The root view itself is the refresh container.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.rv_my_dealer;
      RecyclerView rvMyDealer = rootView.findViewById(id);
      if (rvMyDealer == null) {
        break missingId;
      }

      id = R.id.title_my_dealer;
      TextView titleMyDealer = rootView.findViewById(id);
      if (titleMyDealer == null) {
        break missingId;
      }

      id = R.id.view_my_dealer;
      LinearLayout viewMyDealer = rootView.findViewById(id);
      if (viewMyDealer == null) {
        break missingId;
      }

      return new ActivityMyDealerListBinding((SwipeRefreshLayout) rootView, btnSearchADealer,
          img2DotDealer, refreshContainer, rvMyDealer, titleMyDealer, viewMyDealer);
    }
    // id still holds the last constant assigned, the one whose lookup failed, e.g. rv_my_dealer
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
