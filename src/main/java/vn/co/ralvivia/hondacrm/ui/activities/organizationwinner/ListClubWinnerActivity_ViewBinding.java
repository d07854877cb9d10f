/*
 * Binds ListClubWinnerActivity's five @BindView fields by id under a root view, and nulls them all
 * on unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws if its id is missing, and unbinding a second time throws because target is already
 * cleared.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ListClubWinnerActivity_ViewBinding implements Unbinder {
  private ListClubWinnerActivity target;

  @UiThread
  public ListClubWinnerActivity_ViewBinding(ListClubWinnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListClubWinnerActivity_ViewBinding(ListClubWinnerActivity target, View source) {
    this.target = target;

    // The progress bar is declared as a plain View, so findRequiredView checks only that the id
    // exists, not its type.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.rvClub = Utils.findRequiredViewAsType(source, R.id.rv_list_club, "field 'rvClub'", RecyclerView.class);
    target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListClubWinnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvClub = null;
    target.provincePopup = null;
    target.ivSearch = null;
    target.srl = null;
  }
}
