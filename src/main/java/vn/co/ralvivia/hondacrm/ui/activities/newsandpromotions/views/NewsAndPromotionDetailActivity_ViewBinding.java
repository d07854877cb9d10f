/*
 * Binds the activity's five view fields by id from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class NewsAndPromotionDetailActivity_ViewBinding implements Unbinder {
  private NewsAndPromotionDetailActivity target;

  public NewsAndPromotionDetailActivity_ViewBinding(NewsAndPromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsAndPromotionDetailActivity_ViewBinding(NewsAndPromotionDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or, for typed lookups, when the view is of another
    // class. The quoted field name goes into that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitleNews, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTimeNews, "field 'txtTime'", TextView.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_benefits_warranty, "field 'mWebView'", WebView.class);
    target.mViewCannotLoadData = Utils.findRequiredView(source, R.id.viewCannotLoadData, "field 'mViewCannotLoadData'");
  }

  @Override
  public void unbind() {
    NewsAndPromotionDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target. Clearing the fields afterwards
    // drops this screen's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTime = null;
    target.imgNews = null;
    target.mWebView = null;
    target.mViewCannotLoadData = null;
  }
}
