/*
 * Binds GalleryNonLeaderActivity's three @BindView fields by looking each id up under a root view,
 * and nulls them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class GalleryNonLeaderActivity_ViewBinding implements Unbinder {
  private GalleryNonLeaderActivity target;

  @UiThread
  public GalleryNonLeaderActivity_ViewBinding(GalleryNonLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryNonLeaderActivity_ViewBinding(GalleryNonLeaderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryNonLeaderActivity target = this.target;
    // Unbinding works only once, because target is cleared just below and a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.title = null;
  }
}
