/*
 * Wraps the fragment_sub_prize_tab layout. inflate builds the view tree from that resource and
 * passes its root to bind. bind looks up nine child views by id and stores them in public final
 * fields next to a private root. The constructor is private, so instances come only from these
 * static methods, and every field was checked for null before construction. The header region is
 * found as a plain view and wrapped in a HeaderListSubPrizeBinding, so its own children are
 * reached through that nested object.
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

public final class FragmentSubPrizeTabBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is exposed only through getRoot, while the
   * child views are public.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  /**
   * Holds a binding object rather than a raw view, so code reaches the header's children through
   * this field's own fields.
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

  private FragmentSubPrizeTabBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentSubPrizeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's top element have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubPrizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Attaching is
    // always false here so the call returns the layout root itself rather than the parent, which
    // is what bind expects; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_sub_prize_tab, parent, false);
    if (attachToParent) {
      // A non-null parent is a precondition whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubPrizeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup. A null result breaks out with
    // id still holding that view's id, and only a full set of successful lookups reaches the
    // return. For example, if btn_filter and layout_header_prize are found but progress_bar is
    // not, the loop of checks stops there and the message names progress_bar.
    missingId: {
      id = R.id.btn_filter;
      AppCompatButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.layout_header_prize;
      View layoutHeaderPrize = rootView.findViewById(id);
      if (layoutHeaderPrize == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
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

      // The cast requires the layout's top element to be a NestedScrollView. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new FragmentSubPrizeTabBinding((NestedScrollView) rootView, btnFilter,
          binding_layoutHeaderPrize, progressBar, rvClubPrize, rvTableListSubPrize, viewClubPrize,
          viewDataNotFound, viewFilterAndTitle, viewListSubPrize);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
