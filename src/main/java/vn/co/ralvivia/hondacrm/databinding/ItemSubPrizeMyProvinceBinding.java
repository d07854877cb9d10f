/*
 * Holds direct references to the five text views of the item_sub_prize_my_province layout, which
 * uses the same child ids as item_sub_prize but a RelativeLayout root. inflate creates the tree
 * and passes it to bind. bind finds each child by id, checks it, and only then calls the private
 * constructor, so every instance has all five views present. The references are final and tied to
 * one inflated tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSubPrizeMyProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClubNameSubPrize;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRankLevel;

  @NonNull
  public final TextView tvRegion;

  private ItemSubPrizeMyProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClubNameSubPrize, @NonNull TextView tvPoint,
      @NonNull TextView tvProvince, @NonNull TextView tvRankLevel, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.tvClubNameSubPrize = tvClubNameSubPrize;
    this.tvPoint = tvPoint;
    this.tvProvince = tvProvince;
    this.tvRankLevel = tvRankLevel;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPrizeMyProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view that is in no hierarchy yet; the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPrizeMyProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind requires; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_sub_prize_my_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPrizeMyProvinceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_club_name_sub_prize;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // TextView. An id that names a view of another type throws ClassCastException instead of the
      // missing-view error.
      TextView tvClubNameSubPrize = rootView.findViewById(id);
      if (tvClubNameSubPrize == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_rank_level;
      TextView tvRankLevel = rootView.findViewById(id);
      if (tvRankLevel == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a layout with another root type fails here after
      // every lookup has passed.
      return new ItemSubPrizeMyProvinceBinding((RelativeLayout) rootView, tvClubNameSubPrize,
          tvPoint, tvProvince, tvRankLevel, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
