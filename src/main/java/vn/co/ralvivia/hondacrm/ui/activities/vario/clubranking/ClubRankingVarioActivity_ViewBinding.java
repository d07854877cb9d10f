/*
 * Finds the three views under the activity's decor view or a given root, casts them and stores
 * them in the activity's fields; unbind nulls them again. A missing or wrongly typed view makes
 * the constructor throw, and the message names the field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the screen's view fields by id (every one required). */
public final class ClubRankingVarioActivity_ViewBinding implements Unbinder {
  private ClubRankingVarioActivity target;

  public ClubRankingVarioActivity_ViewBinding(ClubRankingVarioActivity target) {
    // This form searches the whole window, so it finds the views only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ClubRankingVarioActivity_ViewBinding(ClubRankingVarioActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view_list_ranking, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner_gold_board, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClubRankingVarioActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.nestedScrollView = null;
    target.imgBanner = null;
  }
}
