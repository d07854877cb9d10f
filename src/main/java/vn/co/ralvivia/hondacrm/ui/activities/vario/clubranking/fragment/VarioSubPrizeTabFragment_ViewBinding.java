/*
 * Looks up the six views of the prize tab inside a given root view and stores them in the
 * fragment's fields, and unbind nulls those fields again. The constructor must run after the tab's
 * layout exists, because every lookup searches the source view passed in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the tab's view fields by id (every one required). */
public final class VarioSubPrizeTabFragment_ViewBinding implements Unbinder {
  private VarioSubPrizeTabFragment target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from source or the view
   * has another type, so the layout must hold all six ids.
   */
  public VarioSubPrizeTabFragment_ViewBinding(VarioSubPrizeTabFragment target, View source) {
    this.target = target;

    target.rvListClubPrize = Utils.findRequiredViewAsType(source, R.id.rv_club_prize, "field 'rvListClubPrize'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnFilter = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'");
    target.rvTableListSubPrize = Utils.findRequiredViewAsType(source, R.id.rv_table_list_sub_prize, "field 'rvTableListSubPrize'", RecyclerView.class);
    target.viewDataNotFound = Utils.findRequiredView(source, R.id.view_data_not_found, "field 'viewDataNotFound'");
    target.viewListSubPrize = Utils.findRequiredView(source, R.id.view_list_sub_prize, "field 'viewListSubPrize'");
  }

  @Override
  public void unbind() {
    VarioSubPrizeTabFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListClubPrize = null;
    target.progressBar = null;
    target.btnFilter = null;
    target.rvTableListSubPrize = null;
    target.viewDataNotFound = null;
    target.viewListSubPrize = null;
  }
}
