/*
 * Finds the tab's list, search view, two message views and progress bar under the given root and
 * assigns them to the fragment's fields. unbind sets the same five fields back to null and drops
 * the fragment. viewNoData and viewNoSearchResult are kept as plain views, so only their ids are
 * checked, not their types.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the tab's view fields by id (every one required). */
public final class VarioAwardStructureTabFragment_ViewBinding implements Unbinder {
  private VarioAwardStructureTabFragment target;

  /**
   * source must be the fragment's inflated root; any id missing there stops construction with an
   * exception that names the field.
   */
  public VarioAwardStructureTabFragment_ViewBinding(VarioAwardStructureTabFragment target, View source) {
    this.target = target;

    target.rvAwardStructure = Utils.findRequiredViewAsType(source, R.id.rv_award_structure, "field 'rvAwardStructure'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.viewNoSearchResult = Utils.findRequiredView(source, R.id.tv_no_search_result, "field 'viewNoSearchResult'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VarioAwardStructureTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than nulling the
    // fields twice.
    this.target = null;

    target.rvAwardStructure = null;
    target.searchView = null;
    target.viewNoData = null;
    target.viewNoSearchResult = null;
    target.progressBar = null;
  }
}
