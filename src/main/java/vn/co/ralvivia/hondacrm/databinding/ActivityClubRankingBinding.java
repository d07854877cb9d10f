/*
 * Wraps the club ranking screen's inflated view tree in typed, final references to its views so
 * callers skip repeated lookups. Both inflate overloads inflate R.layout.activity_club_ranking and
 * hand the root to bind. bind looks up each required child by ID, wraps the included toolbar in
 * its own ToolBarWinnerLeagueBinding, and builds the binding through the private constructor. If
 * any required view is absent, bind throws instead of returning a partly filled binding, so every
 * public field of a created instance is non-null.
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

/**
 * Instances come only from bind or inflate, because the constructor is private. Every field is
 * final and set exactly once.
 */
public final class ActivityClubRankingBinding implements ViewBinding {
    /**
     * Backs getRoot. It holds the same RelativeLayout object as the public rootView field, because
     * bind passes the cast root view for both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView awardStructureIndicator;

    @NonNull
    public final ImageView imgBannerGoldBoard;

    /**
     * Holds a nested binding rather than a raw view, because bind wraps the included toolbar view
     * with ToolBarWinnerLeagueBinding.bind.
     */
    @NonNull
    public final ToolBarWinnerLeagueBinding layoutToolbar;

    @NonNull
    public final NestedScrollView nestedViewListRanking;

    @NonNull
    public final ImageView rankingIndicator;

    /**
     * Public alias of the root layout under the layout's own ID name. It is the view passed to
     * bind, not a child found by ID.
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

    /**
     * Stores each argument unchanged. When called from bind, rootView and rootView2 receive the
     * same object.
     */
    private ActivityClubRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awardStructureIndicator, @NonNull ImageView imgBannerGoldBoard, @NonNull ToolBarWinnerLeagueBinding layoutToolbar, @NonNull NestedScrollView nestedViewListRanking, @NonNull ImageView rankingIndicator, @NonNull RelativeLayout rootView2, @NonNull ImageView subPrizesIndicator, @NonNull TextView tvAwardStructure, @NonNull TextView tvRanking, @NonNull TextView tvSubPrizes, @NonNull RelativeLayout viewTabAwardStructure, @NonNull LinearLayout viewTabClubRanking, @NonNull RelativeLayout viewTabRanking, @NonNull RelativeLayout viewTabSubPrizes, @NonNull ViewPager2 viewpager) {
        this.rootView_ = rootView;
        this.awardStructureIndicator = awardStructureIndicator;
        this.imgBannerGoldBoard = imgBannerGoldBoard;
        this.layoutToolbar = layoutToolbar;
        this.nestedViewListRanking = nestedViewListRanking;
        this.rankingIndicator = rankingIndicator;
        this.rootView = rootView2;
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
        return this.rootView_;
    }

    @NonNull
    public static ActivityClubRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent-derived layout params and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent only for layout params and never attaches.
        // Attaching is done explicitly below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_club_ranking, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubRankingBinding bind(@NonNull View view) {
        // id always holds the ID of the view being looked up, so when a lookup fails the throw at
        // the end reports that view. Lookups run in a fixed order and stop at the first miss. For
        // example, if both tv_ranking and viewpager are absent, id is left at R.id.tv_ranking and
        // only that name is reported.
        int id = R.id.award_structure_indicator;
        ImageView awardStructureIndicator = (ImageView) view.findViewById(R.id.award_structure_indicator);
        if (awardStructureIndicator != null) {
            id = R.id.img_banner_gold_board;
            ImageView imgBannerGoldBoard = (ImageView) view.findViewById(R.id.img_banner_gold_board);
            if (imgBannerGoldBoard != null) {
                id = R.id.layout_toolbar;
                View layoutToolbar = view.findViewById(R.id.layout_toolbar);
                if (layoutToolbar != null) {
                    // The toolbar is an included layout, so its view is turned into its own
                    // binding before the remaining lookups continue. If a later lookup fails, this
                    // nested binding is simply dropped.
                    ToolBarWinnerLeagueBinding viewBinding = ToolBarWinnerLeagueBinding.bind(layoutToolbar);
                    id = R.id.nested_view_list_ranking;
                    NestedScrollView nestedViewListRanking = (NestedScrollView) view.findViewById(R.id.nested_view_list_ranking);
                    if (nestedViewListRanking != null) {
                        id = R.id.ranking_indicator;
                        ImageView rankingIndicator = (ImageView) view.findViewById(R.id.ranking_indicator);
                        if (rankingIndicator != null) {
                            // The root is cast rather than looked up, so bind requires a
                            // RelativeLayout root and any other root type throws
                            // ClassCastException here. Each findViewById cast likewise throws if
                            // the found view has a different class.
                            RelativeLayout rootView3 = (RelativeLayout) view;
                            id = R.id.sub_prizes_indicator;
                            ImageView subPrizesIndicator = (ImageView) view.findViewById(R.id.sub_prizes_indicator);
                            if (subPrizesIndicator != null) {
                                id = R.id.tv_award_structure;
                                TextView tvAwardStructure = (TextView) view.findViewById(R.id.tv_award_structure);
                                if (tvAwardStructure != null) {
                                    id = R.id.tv_ranking;
                                    TextView tvRanking = (TextView) view.findViewById(R.id.tv_ranking);
                                    if (tvRanking != null) {
                                        id = R.id.tv_sub_prizes;
                                        TextView tvSubPrizes = (TextView) view.findViewById(R.id.tv_sub_prizes);
                                        if (tvSubPrizes != null) {
                                            id = R.id.view_tab_award_structure;
                                            RelativeLayout viewTabAwardStructure = (RelativeLayout) view.findViewById(R.id.view_tab_award_structure);
                                            if (viewTabAwardStructure != null) {
                                                id = R.id.view_tab_club_ranking;
                                                LinearLayout viewTabClubRanking = (LinearLayout) view.findViewById(R.id.view_tab_club_ranking);
                                                if (viewTabClubRanking != null) {
                                                    id = R.id.view_tab_ranking;
                                                    RelativeLayout viewTabRanking = (RelativeLayout) view.findViewById(R.id.view_tab_ranking);
                                                    if (viewTabRanking != null) {
                                                        id = R.id.view_tab_sub_prizes;
                                                        RelativeLayout viewTabSubPrizes = (RelativeLayout) view.findViewById(R.id.view_tab_sub_prizes);
                                                        if (viewTabSubPrizes != null) {
                                                            id = R.id.viewpager;
                                                            ViewPager2 viewpager = (ViewPager2) view.findViewById(R.id.viewpager);
                                                            if (viewpager != null) {
                                                                // Reached only when every lookup has succeeded. The
                                                                // same root object is passed both as the root and as
                                                                // the rootView argument.
                                                                ActivityClubRankingBinding activityClubRankingBinding = new ActivityClubRankingBinding(rootView3, awardStructureIndicator, imgBannerGoldBoard, viewBinding, nestedViewListRanking, rankingIndicator, rootView3, subPrizesIndicator, tvAwardStructure, tvRanking, tvSubPrizes, viewTabAwardStructure, viewTabClubRanking, viewTabRanking, viewTabSubPrizes, viewpager);
                                                                return activityClubRankingBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName turns the stored int ID into a
        // readable name of the form package:id/tv_ranking, so the message names the missing view
        // rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
