/*
 * Wraps the item_vario_sub_prize layout: a LinearLayout root and five TextViews. inflate builds
 * the view tree from the layout and always routes through bind. bind resolves the five ids in
 * declaration order and either returns the finished binding or throws a NullPointerException
 * naming the first id not found. No field aliases the root; it is reachable only through getRoot.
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

public final class ItemVarioSubPrizeBinding implements ViewBinding {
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

  private ItemVarioSubPrizeBinding(@NonNull LinearLayout rootView,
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
  public static ItemVarioSubPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioSubPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. parent is given only so the root's
    // LayoutParams match the container type, and the branch below attaches when asked.
    View root = inflater.inflate(R.layout.item_vario_sub_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioSubPrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // If tv_point and tv_region are both absent, the break fires at tv_point, because it is
    // checked second, after tv_club_name_sub_prize.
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

      return new ItemVarioSubPrizeBinding((LinearLayout) rootView, tvClubNameSubPrize, tvPoint,
          tvProvince, tvRankLevel, tvRegion);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName converts
    // it to the readable full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
