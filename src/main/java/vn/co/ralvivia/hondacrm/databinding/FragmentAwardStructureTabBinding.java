/*
 * Wraps the fragment_award_structure_tab layout. It exposes a progress bar, a list, a SearchView,
 * two message labels and a RelativeLayout container as typed final fields. inflate loads the
 * layout and passes the root to bind, which searches for the six children in field order. It
 * throws on the first one missing, so every returned binding has all six set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentAwardStructureTabBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAwardStructure;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final RelativeLayout viewListAwardStructure;

  /**
   * Private and unchecked; bind is the only caller and passes views it has already found to be
   * present.
   */
  private FragmentAwardStructureTabBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAwardStructure,
      @NonNull SearchView searchView, @NonNull TextView tvNoData,
      @NonNull TextView tvNoSearchResult, @NonNull RelativeLayout viewListAwardStructure) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAwardStructure = rvAwardStructure;
    this.searchView = searchView;
    this.tvNoData = tvNoData;
    this.tvNoSearchResult = tvNoSearchResult;
    this.viewListAwardStructure = viewListAwardStructure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardStructureTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so a parent only lends layout params, then calls addView only when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static FragmentAwardStructureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award_structure_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if progress_bar and rv_award_structure are found but search_view is not, id holds
   * R.id.search_view at the break. The exception names it, and tv_no_data, tv_no_search_result and
   * view_list_award_structure are never searched.
   */
  @NonNull
  public static FragmentAwardStructureTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_award_structure;
      RecyclerView rvAwardStructure = rootView.findViewById(id);
      if (rvAwardStructure == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The declared type is android.widget.SearchView, so a view with this id of another
      // SearchView class fails the cast with ClassCastException rather than being reported as
      // missing.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result;
      TextView tvNoSearchResult = rootView.findViewById(id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      id = R.id.view_list_award_structure;
      RelativeLayout viewListAwardStructure = rootView.findViewById(id);
      if (viewListAwardStructure == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout here and
      // throws ClassCastException if the layout root is of another class.
      return new FragmentAwardStructureTabBinding((LinearLayout) rootView, progressBar,
          rvAwardStructure, searchView, tvNoData, tvNoSearchResult, viewListAwardStructure);
    }
    // Reached only via a break; id still holds the failed lookup, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
