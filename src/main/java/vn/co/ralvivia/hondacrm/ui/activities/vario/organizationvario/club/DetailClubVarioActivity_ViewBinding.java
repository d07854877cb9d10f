/*
 * Binds the views of a DetailClubVarioActivity layout to that activity's fields by resource id
 * using ButterKnife's Utils helpers, and releases those references in unbind. Construction
 * performs every lookup at once against a source view, which defaults to the window's decor view.
 * Each lookup fails immediately if its view is missing or of another type. After unbind the
 * activity's fields are null and this binding cannot be unbound again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public class DetailClubVarioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to detect a second call.
   */
  private DetailClubVarioActivity target;

  @UiThread
  public DetailClubVarioActivity_ViewBinding(DetailClubVarioActivity target) {
    // With no explicit source the whole window hierarchy is searched, so the activity's content
    // view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailClubVarioActivity_ViewBinding(DetailClubVarioActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // not found, and fails on the cast when the view is of another class; the quoted text only
    // feeds that error message.
    target.mCvHistoryInforClub = Utils.findRequiredViewAsType(source, R.id.cv_history_infoclub, "field 'mCvHistoryInforClub'", CardView.class);
    target.mCvGalleryInforClub = Utils.findRequiredViewAsType(source, R.id.cv_gellary_infoclub, "field 'mCvGalleryInforClub'", CardView.class);
    target.mCvListMemberInforClub = Utils.findRequiredViewAsType(source, R.id.cv_list_member_infoclub, "field 'mCvListMemberInforClub'", CardView.class);
    target.cvClubReport = Utils.findRequiredViewAsType(source, R.id.cvClubReport, "field 'cvClubReport'", CardView.class);
    // Field names and resource ids do not always match, so renaming a layout id means editing the
    // line that uses that id, which may not share the field's name.
    target.mConstraiLayoutInforClub = Utils.findRequiredViewAsType(source, R.id.constrai_item_leader_club, "field 'mConstraiLayoutInforClub'", ConstraintLayout.class);
    target.mTvClickJoinClub = Utils.findRequiredViewAsType(source, R.id.tv_click_join_club, "field 'mTvClickJoinClub'", TextView.class);
    target.mTvSharedInforClub = Utils.findRequiredViewAsType(source, R.id.tv_shared_infor_club, "field 'mTvSharedInforClub'", TextView.class);
    target.linear_gmail_inforleader = Utils.findRequiredViewAsType(source, R.id.linear_gmail_inforleader, "field 'linear_gmail_inforleader'", LinearLayout.class);
    target.ln_fb_leader_inforclub = Utils.findRequiredViewAsType(source, R.id.ln_fb_leader_inforclub, "field 'ln_fb_leader_inforclub'", LinearLayout.class);
    target.mIvLeaderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_leader_avatar_clubdetail, "field 'mIvLeaderAvatar'", CircleImageView.class);
    target.mImgLogoClubDetail = Utils.findRequiredViewAsType(source, R.id.img_logo_clubdetail, "field 'mImgLogoClubDetail'", ImageView.class);
    target.mTvNamebyClubdetail = Utils.findRequiredViewAsType(source, R.id.tv_nameby_clubdetail, "field 'mTvNamebyClubdetail'", TextView.class);
    target.mTvCountJoinedClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_count_joined_clubdetail, "field 'mTvCountJoinedClubDetail'", TextView.class);
    target.mTvCountJoinClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_count_request_join_clubdetail, "field 'mTvCountJoinClubDetail'", TextView.class);
    target.mTvLinkFbClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_link_fb_clubdetail, "field 'mTvLinkFbClubDetail'", TextView.class);
    target.mTvLeaderNameClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_leader_name_clubdetail, "field 'mTvLeaderNameClubDetail'", TextView.class);
    target.mTvLinkFbLeaderClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_link_fb_leader_clubdetail, "field 'mTvLinkFbLeaderClubDetail'", TextView.class);
    target.mTvLinkGmailLeaderClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_link_gmail_leader_clubdetail, "field 'mTvLinkGmailLeaderClubDetail'", TextView.class);
    target.mTvAddressActiviClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_activi_clubdetail, "field 'mTvAddressActiviClubDetail'", TextView.class);
    target.mTvAwardClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_award_clubdetail, "field 'mTvAwardClubDetail'", TextView.class);
    target.mTvScoreClubDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_clubdetail, "field 'mTvScoreClubDetail'", TextView.class);
    target.mTvSRankClass = Utils.findRequiredViewAsType(source, R.id.tv_rank_class, "field 'mTvSRankClass'", TextView.class);
    target.mCvWaittingApproveClubDetail = Utils.findRequiredViewAsType(source, R.id.cv_watting_approve_clubdetail, "field 'mCvWaittingApproveClubDetail'", CardView.class);
    target.mRefreshClubDetail = Utils.findRequiredViewAsType(source, R.id.srl_clubdetail, "field 'mRefreshClubDetail'", SwipeRefreshLayout.class);
    // The progress field is typed as FrameLayout, so the view under this id must be a FrameLayout
    // or a subclass of it.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_clubdetail, "field 'mProgressBar'", FrameLayout.class);
    // This field and the next are bound as plain View with no type check, so any view class under
    // their ids is accepted.
    target.mViewParentCvListCub = Utils.findRequiredView(source, R.id.view_parent_cv_listclub, "field 'mViewParentCvListCub'");
    target.viewParentClubReport = Utils.findRequiredView(source, R.id.viewParentClubReport, "field 'viewParentClubReport'");
    target.btnApproving = Utils.findRequiredViewAsType(source, R.id.btn_approving_clubdetail, "field 'btnApproving'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are nulled.
    DetailClubVarioActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code that reads these
    // fields after unbind gets null.
    target.mCvHistoryInforClub = null;
    target.mCvGalleryInforClub = null;
    target.mCvListMemberInforClub = null;
    target.cvClubReport = null;
    target.mConstraiLayoutInforClub = null;
    target.mTvClickJoinClub = null;
    target.mTvSharedInforClub = null;
    target.linear_gmail_inforleader = null;
    target.ln_fb_leader_inforclub = null;
    target.mIvLeaderAvatar = null;
    target.mImgLogoClubDetail = null;
    target.mTvNamebyClubdetail = null;
    target.mTvCountJoinedClubDetail = null;
    target.mTvCountJoinClubDetail = null;
    target.mTvLinkFbClubDetail = null;
    target.mTvLeaderNameClubDetail = null;
    target.mTvLinkFbLeaderClubDetail = null;
    target.mTvLinkGmailLeaderClubDetail = null;
    target.mTvAddressActiviClubDetail = null;
    target.mTvAwardClubDetail = null;
    target.mTvScoreClubDetail = null;
    target.mTvSRankClass = null;
    target.mCvWaittingApproveClubDetail = null;
    target.mRefreshClubDetail = null;
    target.mProgressBar = null;
    target.mViewParentCvListCub = null;
    target.viewParentClubReport = null;
    target.btnApproving = null;
  }
}
