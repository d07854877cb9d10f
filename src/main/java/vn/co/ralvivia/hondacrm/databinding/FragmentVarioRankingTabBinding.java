/*
 * Wraps the ranking-tab layout, whose root is a NestedScrollView, in an object holding typed
 * references to its filter button, search box, progress bar, ranking list, empty-result views and
 * three included sub-layouts. Callers get an instance either through inflate, which builds the
 * view tree and passes it to bind, or by calling bind directly on a tree built elsewhere. bind
 * searches for each required ID once, so later code reads fields instead of searching the tree
 * again. It throws if any one of those views is absent.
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

/**
 * Every public field is final and set once in the private constructor, so a binding always refers
 * to views of the single tree it was built from.
 */
public final class FragmentVarioRankingTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnFilterRanking;

  /**
   * Included layouts are stored as binding objects built from the included root view, not as the
   * bare view, so their inner views are reached through this object.
   */
  @NonNull
  public final IconFirstUserBinding icFirstUser;

  @NonNull
  public final HeaderVarioListRankingBinding layoutHeaderRanking;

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
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view; no field is ever null.
   */
  private FragmentVarioRankingTabBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnFilterRanking, @NonNull IconFirstUserBinding icFirstUser,
      @NonNull HeaderVarioListRankingBinding layoutHeaderRanking,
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
    // Returns the same view that bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentVarioRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarioRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. Adding is left to the branch below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vario_ranking_tab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarioRankingTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup leave with break and skip the constructor call.
    // Because each step assigns id before its search, id still holds the ID that was not found
    // when control lands after the block.
    missingId: {
      id = R.id.btn_filter_ranking;
      AppCompatButton btnFilterRanking = rootView.findViewById(id);
      if (btnFilterRanking == null) {
        break missingId;
      }

      id = R.id.ic_first_user;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to that layout's own bind so its inner views are resolved as well.
      View icFirstUser = rootView.findViewById(id);
      if (icFirstUser == null) {
        break missingId;
      }
      IconFirstUserBinding binding_icFirstUser = IconFirstUserBinding.bind(icFirstUser);

      id = R.id.layout_header_ranking;
      View layoutHeaderRanking = rootView.findViewById(id);
      if (layoutHeaderRanking == null) {
        break missingId;
      }
      HeaderVarioListRankingBinding binding_layoutHeaderRanking = HeaderVarioListRankingBinding.bind(layoutHeaderRanking);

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

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a NestedScrollView; any other root type fails here with ClassCastException.
      return new FragmentVarioRankingTabBinding((NestedScrollView) rootView, btnFilterRanking,
          binding_icFirstUser, binding_layoutHeaderRanking, binding_layoutMyProvinceRanking,
          layoutRankingTop3, progressBar, rankingView, rvListRanking, searchViewRanking,
          tvNoSearchResult, viewDataNotFound, viewFilterAndTitle, viewListRanking);
    }
    // getResourceName turns the numeric ID into text of the form package:id/name. A missing filter
    // button is therefore reported by a name ending in id/btn_filter_ranking, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods declare it, yet any of them can throw it
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
