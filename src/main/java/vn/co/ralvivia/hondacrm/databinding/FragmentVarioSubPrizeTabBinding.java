/*
 * Wraps the sub-prize tab layout, whose root is a NestedScrollView, in an object holding typed
 * references to its filter button, progress bar, two RecyclerViews, empty-data and title views,
 * and an included header layout. inflate builds the tree and passes it to bind; bind can also be
 * called on a tree built elsewhere. bind searches for each required ID once and stops at the first
 * one that is absent, throwing with that ID's resource name. Instances are built only through
 * bind, so every field refers to a view of the same tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVarioSubPrizeTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  /**
   * Holds the included header as its own binding, built from the included root view, so the
   * header's inner views are reached through this object.
   */
  @NonNull
  public final HeaderListSubPrizeBinding layoutHeaderPrize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvClubPrize;

  @NonNull
  public final RecyclerView rvTableListSubPrize;

  @NonNull
  public final LinearLayout viewClubPrize;

  @NonNull
  public final RelativeLayout viewDataNotFound;

  @NonNull
  public final RelativeLayout viewFilterAndTitle;

  @NonNull
  public final HorizontalScrollView viewListSubPrize;

  /**
   * Private; bind calls it only after all nine lookups have returned a view, so no field is null.
   */
  private FragmentVarioSubPrizeTabBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnFilter, @NonNull HeaderListSubPrizeBinding layoutHeaderPrize,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvClubPrize,
      @NonNull RecyclerView rvTableListSubPrize, @NonNull LinearLayout viewClubPrize,
      @NonNull RelativeLayout viewDataNotFound, @NonNull RelativeLayout viewFilterAndTitle,
      @NonNull HorizontalScrollView viewListSubPrize) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.layoutHeaderPrize = layoutHeaderPrize;
    this.progressBar = progressBar;
    this.rvClubPrize = rvClubPrize;
    this.rvTableListSubPrize = rvTableListSubPrize;
    this.viewClubPrize = viewClubPrize;
    this.viewDataNotFound = viewDataNotFound;
    this.viewFilterAndTitle = viewFilterAndTitle;
    this.viewListSubPrize = viewListSubPrize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVarioSubPrizeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarioSubPrizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attaching happens in
    // the branch below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vario_sub_prize_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarioSubPrizeTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves this block with break. Since id is assigned before each search, it
    // names the missing view when control reaches the code after the block.
    missingId: {
      id = R.id.btn_filter;
      AppCompatButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.layout_header_prize;
      // Looked up as a plain View because it is an included layout's root, then wrapped by that
      // layout's bind.
      View layoutHeaderPrize = rootView.findViewById(id);
      if (layoutHeaderPrize == null) {
        break missingId;
      }
      HeaderListSubPrizeBinding binding_layoutHeaderPrize = HeaderListSubPrizeBinding.bind(layoutHeaderPrize);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_club_prize;
      RecyclerView rvClubPrize = rootView.findViewById(id);
      if (rvClubPrize == null) {
        break missingId;
      }

      id = R.id.rv_table_list_sub_prize;
      RecyclerView rvTableListSubPrize = rootView.findViewById(id);
      if (rvTableListSubPrize == null) {
        break missingId;
      }

      id = R.id.view_club_prize;
      LinearLayout viewClubPrize = rootView.findViewById(id);
      if (viewClubPrize == null) {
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

      id = R.id.view_list_sub_prize;
      HorizontalScrollView viewListSubPrize = rootView.findViewById(id);
      if (viewListSubPrize == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // NestedScrollView, or a ClassCastException is thrown here.
      return new FragmentVarioSubPrizeTabBinding((NestedScrollView) rootView, btnFilter,
          binding_layoutHeaderPrize, progressBar, rvClubPrize, rvTableListSubPrize, viewClubPrize,
          viewDataNotFound, viewFilterAndTitle, viewListSubPrize);
    }
    // getResourceName gives the package:id/name form. A missing club-prize list, for example, is
    // reported by a name ending in id/rv_club_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
