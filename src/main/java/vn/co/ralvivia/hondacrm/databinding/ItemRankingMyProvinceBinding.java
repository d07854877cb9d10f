/*
 * Maps the item_ranking_my_province layout to typed fields: a RelativeLayout root and seven
 * TextViews. Both inflate overloads build the view tree and then hand it to bind. bind can also be
 * called on a view that was inflated elsewhere. bind finds each view by id and returns a binding
 * only when all seven exist, so no field is ever null once the binding is built.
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

public final class ItemRankingMyProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvNationRank;

  @NonNull
  public final TextView tvPointRanking;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRankClass;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionRank;

  private ItemRankingMyProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClubName, @NonNull TextView tvNationRank,
      @NonNull TextView tvPointRanking, @NonNull TextView tvProvince,
      @NonNull TextView tvRankClass, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionRank) {
    this.rootView = rootView;
    this.tvClubName = tvClubName;
    this.tvNationRank = tvNationRank;
    this.tvPointRanking = tvPointRanking;
    this.tvProvince = tvProvince;
    this.tvRankClass = tvRankClass;
    this.tvRegion = tvRegion;
    this.tvRegionRank = tvRegionRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingMyProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingMyProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the parent supply layout params for the root.
    // Attachment is a separate step, so the same root can be bound either way. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ranking_my_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingMyProvinceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's id. If tv_club_name and tv_region are both absent, only tv_club_name is named.
    missingId: {
      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_nation_rank;
      TextView tvNationRank = rootView.findViewById(id);
      if (tvNationRank == null) {
        break missingId;
      }

      id = R.id.tv_point_ranking;
      TextView tvPointRanking = rootView.findViewById(id);
      if (tvPointRanking == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_rank_class;
      TextView tvRankClass = rootView.findViewById(id);
      if (tvRankClass == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_rank;
      TextView tvRegionRank = rootView.findViewById(id);
      if (tvRegionRank == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all seven lookups have succeeded.
      return new ItemRankingMyProvinceBinding((RelativeLayout) rootView, tvClubName, tvNationRank,
          tvPointRanking, tvProvince, tvRankClass, tvRegion, tvRegionRank);
    }
    // Reached only through a break; getResourceName turns the int id back into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
