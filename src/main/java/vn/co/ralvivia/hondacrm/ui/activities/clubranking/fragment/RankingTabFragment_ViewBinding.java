/*
 * Binds every view field of the ranking tab by id from a source view and releases all of them on
 * unbind. The fields are a filter button, the ranking list and progress bar, and an image and
 * point pair for each of first, second and third place. They also include a bottom summary block
 * with rank, club and location texts, and three status views. A missing id or a mismatched type
 * makes the constructor throw, so the layout must hold every id listed here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class RankingTabFragment_ViewBinding implements Unbinder {
  private RankingTabFragment target;

  public RankingTabFragment_ViewBinding(RankingTabFragment target, View source) {
    this.target = target;

    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter_ranking, "field 'btnFilter'", AppCompatButton.class);
    target.rvListRanking = Utils.findRequiredViewAsType(source, R.id.rv_list_ranking, "field 'rvListRanking'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Each place uses one CircleImageView and one TextView, taken from ids named for the first,
    // second and third user.
    target.imgUser1 = Utils.findRequiredViewAsType(source, R.id.img_first_user, "field 'imgUser1'", CircleImageView.class);
    target.pointUser1 = Utils.findRequiredViewAsType(source, R.id.tv_point_first_user, "field 'pointUser1'", TextView.class);
    target.imgUser2 = Utils.findRequiredViewAsType(source, R.id.img_second_user, "field 'imgUser2'", CircleImageView.class);
    target.pointUser2 = Utils.findRequiredViewAsType(source, R.id.tv_point_second_user, "field 'pointUser2'", TextView.class);
    target.imgUser3 = Utils.findRequiredViewAsType(source, R.id.img_third_user, "field 'imgUser3'", CircleImageView.class);
    target.pointUser3 = Utils.findRequiredViewAsType(source, R.id.tv_point_third_user, "field 'pointUser3'", TextView.class);
    // viewBottomRank, like the three status views at the end, is bound as a plain View, so any
    // view type in the layout is accepted for it.
    target.viewBottomRank = Utils.findRequiredView(source, R.id.layout_my_province_ranking, "field 'viewBottomRank'");
    target.tvNationRank = Utils.findRequiredViewAsType(source, R.id.tv_nation_rank, "field 'tvNationRank'", TextView.class);
    target.tvRegionRank = Utils.findRequiredViewAsType(source, R.id.tv_region_rank, "field 'tvRegionRank'", TextView.class);
    target.tvRankClass = Utils.findRequiredViewAsType(source, R.id.tv_rank_class, "field 'tvRankClass'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvPointRanking = Utils.findRequiredViewAsType(source, R.id.tv_point_ranking, "field 'tvPointRanking'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.viewNoSearchResult = Utils.findRequiredView(source, R.id.tv_no_search_result, "field 'viewNoSearchResult'");
    target.viewDataRanking = Utils.findRequiredView(source, R.id.view_list_ranking, "field 'viewDataRanking'");
    target.viewNoData = Utils.findRequiredView(source, R.id.view_data_not_found, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    RankingTabFragment target = this.target;
    // Clearing the target before nulling fields means a repeated unbind throws here rather than
    // touching the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the fragment keeps no view
    // references after unbind; a field added above needs a matching line here.
    target.btnFilter = null;
    target.rvListRanking = null;
    target.progressBar = null;
    target.imgUser1 = null;
    target.pointUser1 = null;
    target.imgUser2 = null;
    target.pointUser2 = null;
    target.imgUser3 = null;
    target.pointUser3 = null;
    target.viewBottomRank = null;
    target.tvNationRank = null;
    target.tvRegionRank = null;
    target.tvRankClass = null;
    target.tvClubName = null;
    target.tvPointRanking = null;
    target.tvRegion = null;
    target.tvProvince = null;
    target.viewNoSearchResult = null;
    target.viewDataRanking = null;
    target.viewNoData = null;
  }
}
