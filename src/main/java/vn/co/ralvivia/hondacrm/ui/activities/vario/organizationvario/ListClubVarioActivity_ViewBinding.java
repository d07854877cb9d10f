/*
 * Binds the club screen's progress bar, club list, province label, search icon and refresh layout
 * into the activity's fields through ButterKnife's Utils lookups, and nulls them in unbind. The
 * one-argument constructor looks them up in the window's decor view, so the content view must be
 * set before binding. Unbind works once and throws IllegalStateException if it is called again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ListClubVarioActivity_ViewBinding implements Unbinder {
  private ListClubVarioActivity target;

  public ListClubVarioActivity_ViewBinding(ListClubVarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListClubVarioActivity_ViewBinding(ListClubVarioActivity target, View source) {
    this.target = target;

    // The progress bar is bound as a plain View, matching the activity field's type, so only the
    // id's presence is checked.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.rvClub = Utils.findRequiredViewAsType(source, R.id.rv_list_club, "field 'rvClub'", RecyclerView.class);
    target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListClubVarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvClub = null;
    target.provincePopup = null;
    target.ivSearch = null;
    target.srl = null;
  }
}
