/*
 * Fills the award structure tab's list, search box, progress bar and two status views by id from a
 * source view, and sets them back to null on unbind. Each lookup throws if the id is absent or,
 * for typed fields, if the view has another type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class AwardStructureTabFragment_ViewBinding implements Unbinder {
  private AwardStructureTabFragment target;

  public AwardStructureTabFragment_ViewBinding(AwardStructureTabFragment target, View source) {
    this.target = target;

    target.rvAwardStructure = Utils.findRequiredViewAsType(source, R.id.rv_award_structure, "field 'rvAwardStructure'", RecyclerView.class);
    // No type is given here, so the field receives a plain View and no cast check is made.
    target.viewNoSearchResult = Utils.findRequiredView(source, R.id.tv_no_search_result, "field 'viewNoSearchResult'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    AwardStructureTabFragment target = this.target;
    // Only one unbind is allowed per binding; the target reference is dropped before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAwardStructure = null;
    target.viewNoSearchResult = null;
    target.searchView = null;
    target.progressBar = null;
    target.viewNoData = null;
  }
}
