/*
 * Wires a WinnerLeagueActivity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's fields and gives the library card a click handler that
 * calls onClickLibrary. unbind undoes this by nulling every bound field and removing the listener,
 * so it must follow construction and run only once. After unbind the activity's bound fields are
 * null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * A non-null target means the bindings are live, which is how unbind detects a second call.
 */
public class WinnerLeagueActivity_ViewBinding implements Unbinder {
  private WinnerLeagueActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given, because the activity has no
   * field for this view.
   */
  private View cvLibrary;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public WinnerLeagueActivity_ViewBinding(WinnerLeagueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent, each findRequiredView call throws IllegalStateException with the quoted
   * description in its message. The AsType variants also fail when the view is not of the given
   * class. Several ids differ from their field names (R.id.layout_vp fills slideContainer,
   * R.id.cv_leader_board fills cvClubRanking), so search by id when changing the layout.
   */
  public WinnerLeagueActivity_ViewBinding(final WinnerLeagueActivity target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager2.class);
    target.btnRegisterViews = Utils.findRequiredViewAsType(source, R.id.btnRegisterViews, "field 'btnRegisterViews'", Group.class);
    target.slideContainer = Utils.findRequiredViewAsType(source, R.id.layout_vp, "field 'slideContainer'", FrameLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.imgRegister = Utils.findRequiredViewAsType(source, R.id.imgRegister, "field 'imgRegister'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabLayout'", TabLayout.class);
    // Bound as a plain View, so no class check is made for this field or for the other
    // findRequiredView fields.
    target.cvOrganization = Utils.findRequiredView(source, R.id.cv_organization, "field 'cvOrganization'");
    target.cvNews = Utils.findRequiredViewAsType(source, R.id.cv_news, "field 'cvNews'", LinearLayout.class);
    target.cvClubRanking = Utils.findRequiredView(source, R.id.cv_leader_board, "field 'cvClubRanking'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.viewRegister = Utils.findRequiredView(source, R.id.ll_banner_register, "field 'viewRegister'");
    target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", ImageView.class);
    target.tvClubScore = Utils.findRequiredViewAsType(source, R.id.tv_club_score, "field 'tvClubScore'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.layoutMemberInfo = Utils.findRequiredView(source, R.id.layout_member_info, "field 'layoutMemberInfo'");
    target.layoutApproving = Utils.findRequiredView(source, R.id.cv_approving, "field 'layoutApproving'");
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'ivMyAvatar'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tvJoinDate'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.btnApproving = Utils.findRequiredViewAsType(source, R.id.btn_approving, "field 'btnApproving'", Button.class);
    target.clMyProfile = Utils.findRequiredView(source, R.id.cl_my_profile, "field 'clMyProfile'");
    target.clMyClub = Utils.findRequiredView(source, R.id.cl_my_club, "field 'clMyClub'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The description says "method" because this view exists only to carry the click handler. A
    // missing id fails here just as it does for the fields.
    View view = Utils.findRequiredView(source, R.id.cv_library, "method 'onClickLibrary'");
    cvLibrary = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap runs onClickLibrary once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLibrary();
      }
    });
  }

  @Override
  public void unbind() {
    WinnerLeagueActivity target = this.target;
    // A second unbind fails here instead of reaching cvLibrary, which is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.btnRegisterViews = null;
    target.slideContainer = null;
    target.imgBanner = null;
    target.imgRegister = null;
    target.tabLayout = null;
    target.cvOrganization = null;
    target.cvNews = null;
    target.cvClubRanking = null;
    target.progressBar = null;
    target.viewRegister = null;
    target.ivClub = null;
    target.tvClubScore = null;
    target.tvClubName = null;
    target.layoutMemberInfo = null;
    target.layoutApproving = null;
    target.ivMyAvatar = null;
    target.tvMyName = null;
    target.tvJoinDate = null;
    target.ivProfile = null;
    target.tvRequest = null;
    target.tvRole = null;
    target.btnApproving = null;
    target.clMyProfile = null;
    target.clMyClub = null;
    target.srl = null;

    // Removing the listener drops the anonymous class's reference to the activity, which was
    // captured in the constructor.
    cvLibrary.setOnClickListener(null);
    cvLibrary = null;
  }
}
