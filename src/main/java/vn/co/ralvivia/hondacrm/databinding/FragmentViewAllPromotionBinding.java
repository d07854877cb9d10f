/*
 * Holds direct references to the views of the promotion list layout: a pull-to-refresh container,
 * a RecyclerView and a text view shown when there is no data. The inflate overloads inflate the
 * layout unattached, add it to a parent only on request and hand the root to bind. bind resolves
 * each required child by id and either returns a filled binding or throws a NullPointerException
 * naming the id it could not find.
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

public final class FragmentViewAllPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final TextView viewDataNotFound;

  private FragmentViewAllPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvPromotion,
      @NonNull TextView viewDataNotFound) {
    this.rootView = rootView;
    this.refreshContainer = refreshContainer;
    this.rvPromotion = rvPromotion;
    this.viewDataNotFound = viewDataNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the new view correct layout params while keeping the
    // layout's own root as the result, which bind needs.
    View root = inflater.inflate(R.layout.fragment_view_all_promotion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllPromotionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      // Lookups run in a fixed order, so when several ids are missing the error names the first
      // one; with both refresh_container and rv_promotion absent, the message names
      // refresh_container.
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.view_data_not_found;
      TextView viewDataNotFound = rootView.findViewById(id);
      if (viewDataNotFound == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout.
      return new FragmentViewAllPromotionBinding((RelativeLayout) rootView, refreshContainer,
          rvPromotion, viewDataNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
