/*
 * Assigns twenty views of the ranking tab from the given root to the fragment's fields, and nulls
 * all of them in unbind. They cover the ranked list with its progress bar and its empty and
 * no-result states, the top three users' pictures and points, and the filter button. The rest form
 * a bottom block with the club name, rank class, points, nation and region ranks, region and
 * province. Most views are cast to their field type, while viewDataRanking, viewNoSearchResult,
 * viewNoData and viewBottomRank are checked by id only.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the tab's view fields by id (every one required). */
public final class VarioRankingTabFragment_ViewBinding implements Unbinder {
  private VarioRankingTabFragment target;

  /**
   * Each lookup throws if its id is absent under source or has another type, and the message names
   * the field, so a layout change shows up as a crash at binding.
   */
  public VarioRankingTabFragment_ViewBinding(VarioRankingTabFragment target, View source) {
    this.target = target;

    target.rvListRanking = Utils.findRequiredViewAsType(source, R.id.rv_list_ranking, "field 'rvListRanking'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewDataRanking = Utils.findRequiredView(source, R.id.view_list_ranking, "field 'viewDataRanking'");
    target.viewNoSearchResult = Utils.findRequiredView(source, R.id.tv_no_search_result, "field 'viewNoSearchResult'");
    // viewNoData is bound to view_data_not_found here, while the award structure tab binds its
    // viewNoData to tv_no_data.
    target.viewNoData = Utils.findRequiredView(source, R.id.view_data_not_found, "field 'viewNoData'");
    // The three CircleImageView fields map in order to the first, second and third user ids, and
    // pointUser1 to pointUser3 follow the same order.
    target.imgUser1 = Utils.findRequiredViewAsType(source, R.id.img_first_user, "field 'imgUser1'", CircleImageView.class);
    target.imgUser2 = Utils.findRequiredViewAsType(source, R.id.img_second_user, "field 'imgUser2'", CircleImageView.class);
    target.imgUser3 = Utils.findRequiredViewAsType(source, R.id.img_third_user, "field 'imgUser3'", CircleImageView.class);
    target.pointUser1 = Utils.findRequiredViewAsType(source, R.id.tv_point_first_user, "field 'pointUser1'", TextView.class);
    target.pointUser2 = Utils.findRequiredViewAsType(source, R.id.tv_point_second_user, "field 'pointUser2'", TextView.class);
    target.pointUser3 = Utils.findRequiredViewAsType(source, R.id.tv_point_third_user, "field 'pointUser3'", TextView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter_ranking, "field 'btnFilter'", AppCompatButton.class);
    // viewBottomRank is bound to layout_my_province_ranking as a plain View, so only its id is
    // checked.
    target.viewBottomRank = Utils.findRequiredView(source, R.id.layout_my_province_ranking, "field 'viewBottomRank'");
    target.tvNationRank = Utils.findRequiredViewAsType(source, R.id.tv_nation_rank, "field 'tvNationRank'", TextView.class);
    target.tvRankClass = Utils.findRequiredViewAsType(source, R.id.tv_rank_class, "field 'tvRankClass'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvPointRanking = Utils.findRequiredViewAsType(source, R.id.tv_point_ranking, "field 'tvPointRanking'", TextView.class);
    target.tvRegionRank = Utils.findRequiredViewAsType(source, R.id.tv_region_rank, "field 'tvRegionRank'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  public void unbind() {
    VarioRankingTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.rvListRanking = null;
    target.progressBar = null;
    target.viewDataRanking = null;
    target.viewNoSearchResult = null;
    target.viewNoData = null;
    target.imgUser1 = null;
    target.imgUser2 = null;
    target.imgUser3 = null;
    target.pointUser1 = null;
    target.pointUser2 = null;
    target.pointUser3 = null;
    target.btnFilter = null;
    target.viewBottomRank = null;
    target.tvNationRank = null;
    target.tvRankClass = null;
    target.tvClubName = null;
    target.tvPointRanking = null;
    target.tvRegionRank = null;
    target.tvRegion = null;
    target.tvProvince = null;
  }
}
