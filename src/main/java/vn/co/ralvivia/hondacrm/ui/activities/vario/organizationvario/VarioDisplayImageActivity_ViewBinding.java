/*
 * Wires VarioDisplayImageActivity's @BindView fields to views found by id, and clears them again.
 * The two-argument constructor looks up each required view under source and stores it in the
 * activity's package-visible fields; the one-argument form uses the window's decor view, so the
 * content view must already be set. unbind() drops its target before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VarioDisplayImageActivity_ViewBinding implements Unbinder {
  private VarioDisplayImageActivity target;

  @UiThread
  public VarioDisplayImageActivity_ViewBinding(VarioDisplayImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VarioDisplayImageActivity_ViewBinding(VarioDisplayImageActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the requested type.
    target.mRecyclerviewDisplayImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_displayimg, "field 'mRecyclerviewDisplayImg'", RecyclerView.class);
    target.mTvSumSeletedDisplayImg = Utils.findRequiredViewAsType(source, R.id.tv_sumselected_displayimg, "field 'mTvSumSeletedDisplayImg'", TextView.class);
    target.mTvChooseDisplayImg = Utils.findRequiredViewAsType(source, R.id.tv_choose_displayimg, "field 'mTvChooseDisplayImg'", TextView.class);
    target.mTvCloseDisplayimg = Utils.findRequiredViewAsType(source, R.id.tv_close_displayimg, "field 'mTvCloseDisplayimg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VarioDisplayImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewDisplayImg = null;
    target.mTvSumSeletedDisplayImg = null;
    target.mTvChooseDisplayImg = null;
    target.mTvCloseDisplayimg = null;
  }
}
