/*
 * Binds the views of activity_vario_club_ranking to typed fields along the same path: both inflate
 * methods end in bind, which fetches each required view by id and passes them to the private
 * constructor. The included toolbar is not stored as a raw view; bind wraps it in a
 * ToolBarWinnerLeagueBinding, and its children are reached through that nested binding. The root
 * must be a RelativeLayout and is held twice, as the private root returned by getRoot and as the
 * public rootView field. The first id not found ends the lookups and throws a NullPointerException
 * naming it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityVarioClubRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView awardStructureIndicator;

  @NonNull
  public final ImageView imgBannerGoldBoard;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * binding's fields.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedViewListRanking;

  @NonNull
  public final ImageView rankingIndicator;

  /**
   * Public handle on the root, set by a cast rather than a lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView subPrizesIndicator;

  @NonNull
  public final TextView tvAwardStructure;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSubPrizes;

  @NonNull
  public final RelativeLayout viewTabAwardStructure;

  @NonNull
  public final LinearLayout viewTabClubRanking;

  @NonNull
  public final RelativeLayout viewTabRanking;

  @NonNull
  public final RelativeLayout viewTabSubPrizes;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityVarioClubRankingBinding(@NonNull RelativeLayout root,
      @NonNull ImageView awardStructureIndicator, @NonNull ImageView imgBannerGoldBoard,
      @NonNull ToolBarWinnerLeagueBinding layoutToolbar,
      @NonNull NestedScrollView nestedViewListRanking, @NonNull ImageView rankingIndicator,
      @NonNull RelativeLayout rootView, @NonNull ImageView subPrizesIndicator,
      @NonNull TextView tvAwardStructure, @NonNull TextView tvRanking, @NonNull TextView tvSubPrizes,
      @NonNull RelativeLayout viewTabAwardStructure, @NonNull LinearLayout viewTabClubRanking,
      @NonNull RelativeLayout viewTabRanking, @NonNull RelativeLayout viewTabSubPrizes,
      @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.awardStructureIndicator = awardStructureIndicator;
    this.imgBannerGoldBoard = imgBannerGoldBoard;
    this.layoutToolbar = layoutToolbar;
    this.nestedViewListRanking = nestedViewListRanking;
    this.rankingIndicator = rankingIndicator;
    this.rootView = rootView;
    this.subPrizesIndicator = subPrizesIndicator;
    this.tvAwardStructure = tvAwardStructure;
    this.tvRanking = tvRanking;
    this.tvSubPrizes = tvSubPrizes;
    this.viewTabAwardStructure = viewTabAwardStructure;
    this.viewTabClubRanking = viewTabClubRanking;
    this.viewTabRanking = viewTabRanking;
    this.viewTabSubPrizes = viewTabSubPrizes;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVarioClubRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioClubRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done explicitly below. A true attachToParent
    // therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vario_club_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioClubRankingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.award_structure_indicator;
      ImageView awardStructureIndicator = rootView.findViewById(id);
      if (awardStructureIndicator == null) {
        break missingId;
      }

      id = R.id.img_banner_gold_board;
      ImageView imgBannerGoldBoard = rootView.findViewById(id);
      if (imgBannerGoldBoard == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it only anchors the included toolbar. Here only its
      // presence is checked; its class is not.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the walk. If it throws, that failure surfaces before
      // the ids after the toolbar in this layout are checked.
      ToolBarWinnerLeagueBinding binding_layoutToolbar = ToolBarWinnerLeagueBinding.bind(layoutToolbar);

      id = R.id.nested_view_list_ranking;
      NestedScrollView nestedViewListRanking = rootView.findViewById(id);
      if (nestedViewListRanking == null) {
        break missingId;
      }

      id = R.id.ranking_indicator;
      ImageView rankingIndicator = rootView.findViewById(id);
      if (rankingIndicator == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the toolbar and ranking indicator have passed their checks.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.sub_prizes_indicator;
      ImageView subPrizesIndicator = rootView.findViewById(id);
      if (subPrizesIndicator == null) {
        break missingId;
      }

      id = R.id.tv_award_structure;
      TextView tvAwardStructure = rootView.findViewById(id);
      if (tvAwardStructure == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_sub_prizes;
      TextView tvSubPrizes = rootView.findViewById(id);
      if (tvSubPrizes == null) {
        break missingId;
      }

      id = R.id.view_tab_award_structure;
      RelativeLayout viewTabAwardStructure = rootView.findViewById(id);
      if (viewTabAwardStructure == null) {
        break missingId;
      }

      id = R.id.view_tab_club_ranking;
      LinearLayout viewTabClubRanking = rootView.findViewById(id);
      if (viewTabClubRanking == null) {
        break missingId;
      }

      id = R.id.view_tab_ranking;
      RelativeLayout viewTabRanking = rootView.findViewById(id);
      if (viewTabRanking == null) {
        break missingId;
      }

      id = R.id.view_tab_sub_prizes;
      RelativeLayout viewTabSubPrizes = rootView.findViewById(id);
      if (viewTabSubPrizes == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and rootView2 is passed for the public
      // field, so getRoot() and rootView return one instance.
      return new ActivityVarioClubRankingBinding((RelativeLayout) rootView, awardStructureIndicator,
          imgBannerGoldBoard, binding_layoutToolbar, nestedViewListRanking, rankingIndicator,
          rootView2, subPrizesIndicator, tvAwardStructure, tvRanking, tvSubPrizes,
          viewTabAwardStructure, viewTabClubRanking, viewTabRanking, viewTabSubPrizes, viewpager);
    }
    // If only the pager is missing, the message ends with "vn.co.ralvivia.hondacrm:id/viewpager", the
    // first absent id in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
