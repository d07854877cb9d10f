/*
 * Looks up the club ranking screen's pager, nested scroll view and banner image by id in a source
 * view, casts each to its field type and assigns it to the activity, then clears those fields on
 * unbind. The constructor without a source view searches the activity window's decor view.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ClubRankingActivity_ViewBinding implements Unbinder {
  private ClubRankingActivity target;

  public ClubRankingActivity_ViewBinding(ClubRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubRankingActivity_ViewBinding(ClubRankingActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view_list_ranking, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner_gold_board, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClubRankingActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.nestedScrollView = null;
    target.imgBanner = null;
  }
}
