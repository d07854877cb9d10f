/*
 * Gives typed access to the five text views of the item_sub_prize layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind is the only
 * path to an instance, because the constructor is private. The fields are final, so one lookup
 * pass serves every later access.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSubPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemSubPrizeBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against. The
    // caller gets a detached view and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached even when the caller asked to attach. With attachToRoot true,
    // LayoutInflater returns the parent rather than the new root, and bind needs the root. The
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.item_sub_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPrizeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // Checks run in field order, so with both tv_point and tv_region absent the error names
    // tv_point.
    missingId: {
      id = R.id.tv_club_name_sub_prize;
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

      return new ItemSubPrizeBinding((LinearLayout) rootView, tvClubNameSubPrize, tvPoint,
          tvProvince, tvRankLevel, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
