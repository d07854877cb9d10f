/*
 * Holds direct references to the views of the coupon list layout: a pull-to-refresh container, a
 * list and a text view for the empty case. Both inflate methods end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up each required child by id and builds
 * the object only when all three are present. After that, the object only exposes those views and
 * its root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentViewAllCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView viewDataNotFound;

  private FragmentViewAllCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvCoupons,
      @NonNull TextView viewDataNotFound) {
    this.rootView = rootView;
    this.refreshContainer = refreshContainer;
    this.rvCoupons = rvCoupons;
    this.viewDataNotFound = viewDataNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // params and the returned view is the layout's own root. If the inflater attached it, the
    // parent would come back and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_view_all_coupons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllCouponsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.view_data_not_found;
      TextView viewDataNotFound = rootView.findViewById(id);
      if (viewDataNotFound == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be one or a
      // ClassCastException follows.
      return new FragmentViewAllCouponsBinding((RelativeLayout) rootView, refreshContainer,
          rvCoupons, viewDataNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
