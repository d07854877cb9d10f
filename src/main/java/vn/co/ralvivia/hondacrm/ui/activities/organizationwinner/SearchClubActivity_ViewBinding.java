/*
 * Connects the search-club screen's views to its fields. Each view is looked up by id under a root
 * view and stored in the matching field, and unbind sets all of them back to null. The
 * one-argument constructor uses the activity's window decor view as that root. Calling unbind a
 * second time throws.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import vn.co.ralvivia.hondacrm.R;

public class SearchClubActivity_ViewBinding implements Unbinder {
  private SearchClubActivity target;

  @UiThread
  public SearchClubActivity_ViewBinding(SearchClubActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchClubActivity_ViewBinding(SearchClubActivity target, View source) {
    this.target = target;

    // Throws at once, naming the field, when the layout lacks the id; findRequiredViewAsType also
    // checks the view's class.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.cg = Utils.findRequiredViewAsType(source, R.id.cg_club_suggestion, "field 'cg'", ChipGroup.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llSuggestion = Utils.findRequiredView(source, R.id.ll_suggestion, "field 'llSuggestion'");
    target.rvListClub = Utils.findRequiredViewAsType(source, R.id.rv_list_club, "field 'rvListClub'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClubActivity target = this.target;
    // The target is nulled before the fields, so a second call fails here rather than clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.cg = null;
    target.etSearch = null;
    target.llSuggestion = null;
    target.rvListClub = null;
    target.srl = null;
  }
}
