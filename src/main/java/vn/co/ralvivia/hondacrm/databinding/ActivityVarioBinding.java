/*
 * Binds the views of the activity_vario layout to typed, final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * fetches each required view by id from the root's subtree in field order and, if every one is
 * found, hands them all to the private constructor. The first absent id stops the walk and raises
 * a NullPointerException naming that id. The root must be a SwipeRefreshLayout, and that same
 * object is exposed both by getRoot and by the varioActivitySrl field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so a binding either exists complete or does not exist at all.
 */
public final class ActivityVarioBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. It is the same object stored in varioActivitySrl, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cvClub;

  @NonNull
  public final CardView cvMyClub;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView lblMyClub;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final Button varioActivityBtnApproving;

  /**
   * A ConstraintLayout Group is itself a View, so bind can find it by id like the others. Setting
   * its visibility applies to every view it references in the layout, not to a drawn view of its
   * own.
   */
  @NonNull
  public final Group varioActivityBtnRegisterViews;

  @NonNull
  public final ConstraintLayout varioActivityClMyClub;

  @NonNull
  public final ConstraintLayout varioActivityClMyProfile;

  @NonNull
  public final CardView varioActivityCvApproving;

  @NonNull
  public final LinearLayout varioActivityCvLeaderBoard;

  @NonNull
  public final LinearLayout varioActivityCvLibrary;

  @NonNull
  public final LinearLayout varioActivityCvNews;

  @NonNull
  public final LinearLayout varioActivityCvOrganization;

  @NonNull
  public final ImageView varioActivityImgBanner;

  @NonNull
  public final ImageView varioActivityImgRegister;

  @NonNull
  public final ImageView varioActivityIvClub;

  @NonNull
  public final CircleImageView varioActivityIvMyAvatar;

  @NonNull
  public final ImageView varioActivityIvProfile;

  @NonNull
  public final LinearLayout varioActivityLayoutMemberInfo;

  @NonNull
  public final FrameLayout varioActivityLayoutVp;

  @NonNull
  public final ConstraintLayout varioActivityLlBannerRegister;

  @NonNull
  public final FrameLayout varioActivityProgressBar;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() return the same
   * SwipeRefreshLayout instance.
   */
  @NonNull
  public final SwipeRefreshLayout varioActivitySrl;

  @NonNull
  public final TabLayout varioActivityTabIndicator;

  @NonNull
  public final TextView varioActivityTvClubName;

  @NonNull
  public final TextView varioActivityTvClubScore;

  @NonNull
  public final TextView varioActivityTvJoinDate;

  @NonNull
  public final TextView varioActivityTvMyName;

  @NonNull
  public final TextView varioActivityTvRequest;

  @NonNull
  public final TextView varioActivityTvRole;

  @NonNull
  public final ViewPager2 varioActivityVpBanner;

  @NonNull
  public final CardView varioOptions;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores references and does no checks, so the non-null guarantee rests entirely on bind,
   * which calls it only after every lookup has succeeded. The arguments follow field order, with
   * the root first.
   */
  private ActivityVarioBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CardView cvClub, @NonNull CardView cvMyClub, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView lblMyClub, @NonNull LinearLayout linearLayout, @NonNull TextView txtRegister,
      @NonNull Button varioActivityBtnApproving, @NonNull Group varioActivityBtnRegisterViews,
      @NonNull ConstraintLayout varioActivityClMyClub,
      @NonNull ConstraintLayout varioActivityClMyProfile, @NonNull CardView varioActivityCvApproving,
      @NonNull LinearLayout varioActivityCvLeaderBoard, @NonNull LinearLayout varioActivityCvLibrary,
      @NonNull LinearLayout varioActivityCvNews, @NonNull LinearLayout varioActivityCvOrganization,
      @NonNull ImageView varioActivityImgBanner, @NonNull ImageView varioActivityImgRegister,
      @NonNull ImageView varioActivityIvClub, @NonNull CircleImageView varioActivityIvMyAvatar,
      @NonNull ImageView varioActivityIvProfile,
      @NonNull LinearLayout varioActivityLayoutMemberInfo,
      @NonNull FrameLayout varioActivityLayoutVp,
      @NonNull ConstraintLayout varioActivityLlBannerRegister,
      @NonNull FrameLayout varioActivityProgressBar,
      @NonNull SwipeRefreshLayout varioActivitySrl, @NonNull TabLayout varioActivityTabIndicator,
      @NonNull TextView varioActivityTvClubName, @NonNull TextView varioActivityTvClubScore,
      @NonNull TextView varioActivityTvJoinDate, @NonNull TextView varioActivityTvMyName,
      @NonNull TextView varioActivityTvRequest, @NonNull TextView varioActivityTvRole,
      @NonNull ViewPager2 varioActivityVpBanner, @NonNull CardView varioOptions,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvClub = cvClub;
    this.cvMyClub = cvMyClub;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.fragmentContainer = fragmentContainer;
    this.lblMyClub = lblMyClub;
    this.linearLayout = linearLayout;
    this.txtRegister = txtRegister;
    this.varioActivityBtnApproving = varioActivityBtnApproving;
    this.varioActivityBtnRegisterViews = varioActivityBtnRegisterViews;
    this.varioActivityClMyClub = varioActivityClMyClub;
    this.varioActivityClMyProfile = varioActivityClMyProfile;
    this.varioActivityCvApproving = varioActivityCvApproving;
    this.varioActivityCvLeaderBoard = varioActivityCvLeaderBoard;
    this.varioActivityCvLibrary = varioActivityCvLibrary;
    this.varioActivityCvNews = varioActivityCvNews;
    this.varioActivityCvOrganization = varioActivityCvOrganization;
    this.varioActivityImgBanner = varioActivityImgBanner;
    this.varioActivityImgRegister = varioActivityImgRegister;
    this.varioActivityIvClub = varioActivityIvClub;
    this.varioActivityIvMyAvatar = varioActivityIvMyAvatar;
    this.varioActivityIvProfile = varioActivityIvProfile;
    this.varioActivityLayoutMemberInfo = varioActivityLayoutMemberInfo;
    this.varioActivityLayoutVp = varioActivityLayoutVp;
    this.varioActivityLlBannerRegister = varioActivityLlBannerRegister;
    this.varioActivityProgressBar = varioActivityProgressBar;
    this.varioActivitySrl = varioActivitySrl;
    this.varioActivityTabIndicator = varioActivityTabIndicator;
    this.varioActivityTvClubName = varioActivityTvClubName;
    this.varioActivityTvClubScore = varioActivityTvClubScore;
    this.varioActivityTvJoinDate = varioActivityTvJoinDate;
    this.varioActivityTvMyName = varioActivityTvMyName;
    this.varioActivityTvRequest = varioActivityTvRequest;
    this.varioActivityTvRole = varioActivityTvRole;
    this.varioActivityVpBanner = varioActivityVpBanner;
    this.varioOptions = varioOptions;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the outermost view. The covariant return type lets callers use SwipeRefreshLayout
    // methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. LayoutInflater still
    // uses a non-null parent to build the root's layout params, and the attachment itself happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_vario, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, bind throws even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. findViewById searches rootView and all its descendants, and
   * for a repeated id it returns the first match found in the tree.
   */
  @NonNull
  public static ActivityVarioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives a single failure exit: a break skips the constructor call and lands
    // after the block, where id still holds the last id tried. Example: if btn_back is present but
    // cv_club is not, id equals R.id.cv_club when the break runs, and that id is the one reported.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is reported, and adding it back can expose the next one.
      id = R.id.btn_back;
      // findViewById is generic, so its result is cast to ImageButton on assignment. A view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // error.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv_club;
      CardView cvClub = rootView.findViewById(id);
      if (cvClub == null) {
        break missingId;
      }

      id = R.id.cv_my_club;
      CardView cvMyClub = rootView.findViewById(id);
      if (cvMyClub == null) {
        break missingId;
      }

      // The two side dividers and viewDivider are typed as plain View, so any view class under
      // these ids satisfies the binding; only their presence is checked.
      id = R.id.dividerLeft;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lbl_my_club;
      TextView lblMyClub = rootView.findViewById(id);
      if (lblMyClub == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.vario_activity_btn_approving;
      Button varioActivityBtnApproving = rootView.findViewById(id);
      if (varioActivityBtnApproving == null) {
        break missingId;
      }

      id = R.id.vario_activity_btn_register_views;
      Group varioActivityBtnRegisterViews = rootView.findViewById(id);
      if (varioActivityBtnRegisterViews == null) {
        break missingId;
      }

      id = R.id.vario_activity_cl_my_club;
      ConstraintLayout varioActivityClMyClub = rootView.findViewById(id);
      if (varioActivityClMyClub == null) {
        break missingId;
      }

      id = R.id.vario_activity_cl_my_profile;
      ConstraintLayout varioActivityClMyProfile = rootView.findViewById(id);
      if (varioActivityClMyProfile == null) {
        break missingId;
      }

      id = R.id.vario_activity_cv_approving;
      CardView varioActivityCvApproving = rootView.findViewById(id);
      if (varioActivityCvApproving == null) {
        break missingId;
      }

      id = R.id.vario_activity_cv_leader_board;
      LinearLayout varioActivityCvLeaderBoard = rootView.findViewById(id);
      if (varioActivityCvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.vario_activity_cv_library;
      LinearLayout varioActivityCvLibrary = rootView.findViewById(id);
      if (varioActivityCvLibrary == null) {
        break missingId;
      }

      id = R.id.vario_activity_cv_news;
      LinearLayout varioActivityCvNews = rootView.findViewById(id);
      if (varioActivityCvNews == null) {
        break missingId;
      }

      id = R.id.vario_activity_cv_organization;
      LinearLayout varioActivityCvOrganization = rootView.findViewById(id);
      if (varioActivityCvOrganization == null) {
        break missingId;
      }

      id = R.id.vario_activity_img_banner;
      ImageView varioActivityImgBanner = rootView.findViewById(id);
      if (varioActivityImgBanner == null) {
        break missingId;
      }

      id = R.id.vario_activity_img_register;
      ImageView varioActivityImgRegister = rootView.findViewById(id);
      if (varioActivityImgRegister == null) {
        break missingId;
      }

      id = R.id.vario_activity_iv_club;
      ImageView varioActivityIvClub = rootView.findViewById(id);
      if (varioActivityIvClub == null) {
        break missingId;
      }

      id = R.id.vario_activity_iv_my_avatar;
      // CircleImageView comes from a third-party library, so the element under this id must be
      // that class or a subclass for the implicit cast to succeed.
      CircleImageView varioActivityIvMyAvatar = rootView.findViewById(id);
      if (varioActivityIvMyAvatar == null) {
        break missingId;
      }

      id = R.id.vario_activity_iv_profile;
      ImageView varioActivityIvProfile = rootView.findViewById(id);
      if (varioActivityIvProfile == null) {
        break missingId;
      }

      id = R.id.vario_activity_layout_member_info;
      LinearLayout varioActivityLayoutMemberInfo = rootView.findViewById(id);
      if (varioActivityLayoutMemberInfo == null) {
        break missingId;
      }

      id = R.id.vario_activity_layout_vp;
      FrameLayout varioActivityLayoutVp = rootView.findViewById(id);
      if (varioActivityLayoutVp == null) {
        break missingId;
      }

      id = R.id.vario_activity_ll_banner_register;
      ConstraintLayout varioActivityLlBannerRegister = rootView.findViewById(id);
      if (varioActivityLlBannerRegister == null) {
        break missingId;
      }

      id = R.id.vario_activity_progress_bar;
      FrameLayout varioActivityProgressBar = rootView.findViewById(id);
      if (varioActivityProgressBar == null) {
        break missingId;
      }

      // No lookup here. The root is the swipe layout, so this cast cannot yield null; it throws
      // ClassCastException if the root is some other class. Because the cast sits after the
      // progress bar check, a missing earlier view is reported before a wrong root class is.
      SwipeRefreshLayout varioActivitySrl = (SwipeRefreshLayout) rootView;

      id = R.id.vario_activity_tab_indicator;
      TabLayout varioActivityTabIndicator = rootView.findViewById(id);
      if (varioActivityTabIndicator == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_club_name;
      TextView varioActivityTvClubName = rootView.findViewById(id);
      if (varioActivityTvClubName == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_club_score;
      TextView varioActivityTvClubScore = rootView.findViewById(id);
      if (varioActivityTvClubScore == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_join_date;
      TextView varioActivityTvJoinDate = rootView.findViewById(id);
      if (varioActivityTvJoinDate == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_my_name;
      TextView varioActivityTvMyName = rootView.findViewById(id);
      if (varioActivityTvMyName == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_request;
      TextView varioActivityTvRequest = rootView.findViewById(id);
      if (varioActivityTvRequest == null) {
        break missingId;
      }

      id = R.id.vario_activity_tv_role;
      TextView varioActivityTvRole = rootView.findViewById(id);
      if (varioActivityTvRole == null) {
        break missingId;
      }

      id = R.id.vario_activity_vp_banner;
      ViewPager2 varioActivityVpBanner = rootView.findViewById(id);
      if (varioActivityVpBanner == null) {
        break missingId;
      }

      id = R.id.vario_options;
      CardView varioOptions = rootView.findViewById(id);
      if (varioOptions == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast a second time for the first
      // argument, which gives the same instance that was passed as varioActivitySrl.
      return new ActivityVarioBinding((SwipeRefreshLayout) rootView, btnBack, cvClub, cvMyClub,
          dividerLeft, dividerRight, fragmentContainer, lblMyClub, linearLayout, txtRegister,
          varioActivityBtnApproving, varioActivityBtnRegisterViews, varioActivityClMyClub,
          varioActivityClMyProfile, varioActivityCvApproving, varioActivityCvLeaderBoard,
          varioActivityCvLibrary, varioActivityCvNews, varioActivityCvOrganization,
          varioActivityImgBanner, varioActivityImgRegister, varioActivityIvClub,
          varioActivityIvMyAvatar, varioActivityIvProfile, varioActivityLayoutMemberInfo,
          varioActivityLayoutVp, varioActivityLlBannerRegister, varioActivityProgressBar,
          varioActivitySrl, varioActivityTabIndicator, varioActivityTvClubName,
          varioActivityTvClubScore, varioActivityTvJoinDate, varioActivityTvMyName,
          varioActivityTvRequest, varioActivityTvRole, varioActivityVpBanner, varioOptions,
          viewDivider);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "vn.co.ralvivia.hondacrm:id/btn_back". The message therefore names the exact layout id that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true. The caller gets the
    // resource name built above inside the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
