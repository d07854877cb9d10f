/*
 * Binds ChangeLanguageActivity's @BindView field to the view with that ID and clears it again on
 * unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
  private ChangeLanguageActivity target;

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or that view is not a RecyclerView.
    target.recyclerViewLanguage = Utils.findRequiredViewAsType(source, R.id.recycler_view_language, "field 'recyclerViewLanguage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLanguage = null;
  }
}
