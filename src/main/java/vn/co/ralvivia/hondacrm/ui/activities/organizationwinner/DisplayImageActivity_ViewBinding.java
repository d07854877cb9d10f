/*
 * Connects DisplayImageActivity's four annotated view fields to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails with the field name in its message if a view is missing or has the
 * wrong type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class DisplayImageActivity_ViewBinding implements Unbinder {
  private DisplayImageActivity target;

  public DisplayImageActivity_ViewBinding(DisplayImageActivity target) {
    // Uses the whole window as the root for the id lookups, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayImageActivity_ViewBinding(DisplayImageActivity target, View source) {
    this.target = target;

    target.mRecyclerviewDisplayImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_displayimg, "field 'mRecyclerviewDisplayImg'", RecyclerView.class);
    target.mTvSumSeletedDisplayImg = Utils.findRequiredViewAsType(source, R.id.tv_sumselected_displayimg, "field 'mTvSumSeletedDisplayImg'", TextView.class);
    target.mTvChooseDisplayImg = Utils.findRequiredViewAsType(source, R.id.tv_choose_displayimg, "field 'mTvChooseDisplayImg'", TextView.class);
    target.mTvCloseDisplayimg = Utils.findRequiredViewAsType(source, R.id.tv_close_displayimg, "field 'mTvCloseDisplayimg'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayImageActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewDisplayImg = null;
    target.mTvSumSeletedDisplayImg = null;
    target.mTvChooseDisplayImg = null;
    target.mTvCloseDisplayimg = null;
  }
}
