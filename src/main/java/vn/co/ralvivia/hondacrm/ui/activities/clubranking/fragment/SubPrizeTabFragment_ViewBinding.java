/*
 * Binds the sub-prize tab's progress bar, two recycler views, filter control and two state views
 * by id from a source view, and nulls them on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class SubPrizeTabFragment_ViewBinding implements Unbinder {
  private SubPrizeTabFragment target;

  public SubPrizeTabFragment_ViewBinding(SubPrizeTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvListClubPrize = Utils.findRequiredViewAsType(source, R.id.rv_club_prize, "field 'rvListClubPrize'", RecyclerView.class);
    target.rvTableListSubPrize = Utils.findRequiredViewAsType(source, R.id.rv_table_list_sub_prize, "field 'rvTableListSubPrize'", RecyclerView.class);
    // btnFilter is bound as a plain View with no cast, while the progress bar and both lists are
    // cast to their declared types.
    target.btnFilter = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'");
    target.viewDataNotFound = Utils.findRequiredView(source, R.id.view_data_not_found, "field 'viewDataNotFound'");
    target.viewListSubPrize = Utils.findRequiredView(source, R.id.view_list_sub_prize, "field 'viewListSubPrize'");
  }

  @Override
  public void unbind() {
    SubPrizeTabFragment target = this.target;
    // Calling unbind a second time throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvListClubPrize = null;
    target.rvTableListSubPrize = null;
    target.btnFilter = null;
    target.viewDataNotFound = null;
    target.viewListSubPrize = null;
  }
}
