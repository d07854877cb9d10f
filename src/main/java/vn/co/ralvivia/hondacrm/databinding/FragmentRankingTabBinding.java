/*
 * Holds typed references to the views of the ranking tab layout so a fragment can reach them
 * without repeated lookups. Either inflate overload produces the layout and hands its root to
 * bind. bind looks up each required view by id, wraps the three included sub-layouts in their own
 * binding classes, and builds the instance only when every lookup succeeds. Once built, the fields
 * never change, and getRoot returns the NestedScrollView that the fragment should use as its
 * content view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentRankingTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnFilterRanking;

  /**
   * A binding of an included layout rather than a plain view; its own bind resolves the views
   * inside it, so a missing child there fails inside that call.
   */
  @NonNull
  public final IconFirstUserBinding icFirstUser;

  @NonNull
  public final HeaderListRankingBinding layoutHeaderRanking;

  @NonNull
  public final ItemRankingMyProvinceBinding layoutMyProvinceRanking;

  @NonNull
  public final ConstraintLayout layoutRankingTop3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rankingView;

  @NonNull
  public final RecyclerView rvListRanking;

  @NonNull
  public final SearchView searchViewRanking;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final RelativeLayout viewDataNotFound;

  @NonNull
  public final RelativeLayout viewFilterAndTitle;

  @NonNull
  public final HorizontalScrollView viewListRanking;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRankingTabBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnFilterRanking, @NonNull IconFirstUserBinding icFirstUser,
      @NonNull HeaderListRankingBinding layoutHeaderRanking,
      @NonNull ItemRankingMyProvinceBinding layoutMyProvinceRanking,
      @NonNull ConstraintLayout layoutRankingTop3, @NonNull ProgressBar progressBar,
      @NonNull ImageView rankingView, @NonNull RecyclerView rvListRanking,
      @NonNull SearchView searchViewRanking, @NonNull TextView tvNoSearchResult,
      @NonNull RelativeLayout viewDataNotFound, @NonNull RelativeLayout viewFilterAndTitle,
      @NonNull HorizontalScrollView viewListRanking) {
    this.rootView = rootView;
    this.btnFilterRanking = btnFilterRanking;
    this.icFirstUser = icFirstUser;
    this.layoutHeaderRanking = layoutHeaderRanking;
    this.layoutMyProvinceRanking = layoutMyProvinceRanking;
    this.layoutRankingTop3 = layoutRankingTop3;
    this.progressBar = progressBar;
    this.rankingView = rankingView;
    this.rvListRanking = rvListRanking;
    this.searchViewRanking = searchViewRanking;
    this.tvNoSearchResult = tvNoSearchResult;
    this.viewDataNotFound = viewDataNotFound;
    this.viewFilterAndTitle = viewFilterAndTitle;
    this.viewListRanking = viewListRanking;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the
    // three-argument form accepts a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is the layout's own root rather than the
    // parent that LayoutInflater returns when it attaches. The parent is still used to build
    // layout params, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that failed; e.g. if progress_bar is absent, the first five lookups succeed and id holds
    // R.id.progress_bar.
    missingId: {
      id = R.id.btn_filter_ranking;
      AppCompatButton btnFilterRanking = rootView.findViewById(id);
      if (btnFilterRanking == null) {
        break missingId;
      }

      id = R.id.ic_first_user;
      View icFirstUser = rootView.findViewById(id);
      if (icFirstUser == null) {
        break missingId;
      }
      // Wraps the included view right after finding it; the remaining lookups continue only if
      // this nested bind returns normally.
      IconFirstUserBinding binding_icFirstUser = IconFirstUserBinding.bind(icFirstUser);

      id = R.id.layout_header_ranking;
      View layoutHeaderRanking = rootView.findViewById(id);
      if (layoutHeaderRanking == null) {
        break missingId;
      }
      HeaderListRankingBinding binding_layoutHeaderRanking = HeaderListRankingBinding.bind(layoutHeaderRanking);

      id = R.id.layout_my_province_ranking;
      View layoutMyProvinceRanking = rootView.findViewById(id);
      if (layoutMyProvinceRanking == null) {
        break missingId;
      }
      ItemRankingMyProvinceBinding binding_layoutMyProvinceRanking = ItemRankingMyProvinceBinding.bind(layoutMyProvinceRanking);

      id = R.id.layout_ranking_top_3;
      ConstraintLayout layoutRankingTop3 = rootView.findViewById(id);
      if (layoutRankingTop3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ranking_view;
      ImageView rankingView = rootView.findViewById(id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.rv_list_ranking;
      RecyclerView rvListRanking = rootView.findViewById(id);
      if (rvListRanking == null) {
        break missingId;
      }

      id = R.id.search_view_ranking;
      SearchView searchViewRanking = rootView.findViewById(id);
      if (searchViewRanking == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result;
      TextView tvNoSearchResult = rootView.findViewById(id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      id = R.id.view_data_not_found;
      RelativeLayout viewDataNotFound = rootView.findViewById(id);
      if (viewDataNotFound == null) {
        break missingId;
      }

      id = R.id.view_filter_and_title;
      RelativeLayout viewFilterAndTitle = rootView.findViewById(id);
      if (viewFilterAndTitle == null) {
        break missingId;
      }

      id = R.id.view_list_ranking;
      HorizontalScrollView viewListRanking = rootView.findViewById(id);
      if (viewListRanking == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new FragmentRankingTabBinding((NestedScrollView) rootView, btnFilterRanking,
          binding_icFirstUser, binding_layoutHeaderRanking, binding_layoutMyProvinceRanking,
          layoutRankingTop3, progressBar, rankingView, rvListRanking, searchViewRanking,
          tvNoSearchResult, viewDataNotFound, viewFilterAndTitle, viewListRanking);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, e.g.
    // ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
