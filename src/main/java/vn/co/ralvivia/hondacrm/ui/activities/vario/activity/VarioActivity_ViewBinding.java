/*
 * Connects the views of the VarioActivity layout to the activity's fields and attaches a click
 * handler to the library card, then undoes both on unbind. The constructor looks up each view by
 * resource id under one root view, checking its class where a type is given. The library card is
 * kept in a field of this class so that unbind can later detach its listener. A lookup whose id is
 * absent throws at construction, and unbind may run only once per binding.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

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

public class VarioActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how a second unbind is
   * detected.
   */
  private VarioActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field of its own
   * for this card.
   */
  private View cvLibrary;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  public VarioActivity_ViewBinding(VarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VarioActivity_ViewBinding(final VarioActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener instead of a field.
    View view;
    // Each required lookup throws if the id is missing, and the quoted label names the field in
    // that error; the typed form also fails if the view is not of the given class.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vario_activity_vp_banner, "field 'vpBanner'", ViewPager2.class);
    target.btnRegisterViews = Utils.findRequiredViewAsType(source, R.id.vario_activity_btn_register_views, "field 'btnRegisterViews'", Group.class);
    target.slideContainer = Utils.findRequiredViewAsType(source, R.id.vario_activity_layout_vp, "field 'slideContainer'", FrameLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.vario_activity_img_banner, "field 'imgBanner'", ImageView.class);
    target.imgRegister = Utils.findRequiredViewAsType(source, R.id.vario_activity_img_register, "field 'imgRegister'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vario_activity_tab_indicator, "field 'tabLayout'", TabLayout.class);
    // The untyped lookup returns a plain View, so no class check is made for this field.
    target.cvOrganization = Utils.findRequiredView(source, R.id.vario_activity_cv_organization, "field 'cvOrganization'");
    target.cvNews = Utils.findRequiredViewAsType(source, R.id.vario_activity_cv_news, "field 'cvNews'", LinearLayout.class);
    target.cvClubRanking = Utils.findRequiredView(source, R.id.vario_activity_cv_leader_board, "field 'cvClubRanking'");
    target.progressBar = Utils.findRequiredView(source, R.id.vario_activity_progress_bar, "field 'progressBar'");
    target.viewRegister = Utils.findRequiredView(source, R.id.vario_activity_ll_banner_register, "field 'viewRegister'");
    target.ivClub = Utils.findRequiredViewAsType(source, R.id.vario_activity_iv_club, "field 'ivClub'", ImageView.class);
    target.tvClubScore = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_club_score, "field 'tvClubScore'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_club_name, "field 'tvClubName'", TextView.class);
    target.layoutMemberInfo = Utils.findRequiredView(source, R.id.vario_activity_layout_member_info, "field 'layoutMemberInfo'");
    target.layoutApproving = Utils.findRequiredView(source, R.id.vario_activity_cv_approving, "field 'layoutApproving'");
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.vario_activity_iv_my_avatar, "field 'ivMyAvatar'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_join_date, "field 'tvJoinDate'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.vario_activity_iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_request, "field 'tvRequest'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.vario_activity_tv_role, "field 'tvRole'", TextView.class);
    target.btnApproving = Utils.findRequiredViewAsType(source, R.id.vario_activity_btn_approving, "field 'btnApproving'", Button.class);
    target.clMyProfile = Utils.findRequiredView(source, R.id.vario_activity_cl_my_profile, "field 'clMyProfile'");
    target.clMyClub = Utils.findRequiredView(source, R.id.vario_activity_cl_my_club, "field 'clMyClub'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.vario_activity_srl, "field 'srl'", SwipeRefreshLayout.class);
    // The label names the handler method, not a field, because the error message refers to the
    // binding that needs the view.
    view = Utils.findRequiredView(source, R.id.vario_activity_cv_library, "method 'onClickLibrary'");
    cvLibrary = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onClickLibrary twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity captured at construction; this stays valid because unbind removes the
        // listener before the binding is dropped.
        target.onClickLibrary();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing, so the fields below can still be reset after this.target
    // is set to null.
    VarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's hold on the view tree, so the views can be
    // collected after unbind.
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

    // Removing the listener cuts the path from the card back to the activity through the anonymous
    // class; without it the card would keep the activity reachable.
    cvLibrary.setOnClickListener(null);
    cvLibrary = null;
  }
}
