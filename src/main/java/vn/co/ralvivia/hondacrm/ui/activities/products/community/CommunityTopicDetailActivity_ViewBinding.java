/*
 * Wires seven views of a CommunityTopicDetailActivity layout into the activity's fields and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup throws, naming the field, if its id is
 * missing or the view has another type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class CommunityTopicDetailActivity_ViewBinding implements Unbinder {
  private CommunityTopicDetailActivity target;

  /**
   * Uses the whole window as the search root, so the content view must already be set before this
   * binding is built.
   */
  public CommunityTopicDetailActivity_ViewBinding(CommunityTopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityTopicDetailActivity_ViewBinding(CommunityTopicDetailActivity target, View source) {
    this.target = target;

    target.mTvNameTopic = Utils.findRequiredViewAsType(source, R.id.tv_name_topic, "field 'mTvNameTopic'", TextView.class);
    target.mTvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator_topic, "field 'mTvCreator'", TextView.class);
    target.mTvSumLike = Utils.findRequiredViewAsType(source, R.id.tv_sum_like, "field 'mTvSumLike'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Despite its prefix, the content field is bound as a WebView, so the view with id
    // tv_content_topic must be a WebView or a subclass of it.
    target.mTvContentTopic = Utils.findRequiredViewAsType(source, R.id.tv_content_topic, "field 'mTvContentTopic'", WebView.class);
    target.mImgLike = Utils.findRequiredViewAsType(source, R.id.img_like_post, "field 'mImgLike'", ImageView.class);
    target.mLinearTopic = Utils.findRequiredViewAsType(source, R.id.line_topic_detail, "field 'mLinearTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityTopicDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected even if this binding object is kept
    // after the activity is gone.
    target.mTvNameTopic = null;
    target.mTvCreator = null;
    target.mTvSumLike = null;
    target.mTvTime = null;
    target.mTvContentTopic = null;
    target.mImgLike = null;
    target.mLinearTopic = null;
  }
}
