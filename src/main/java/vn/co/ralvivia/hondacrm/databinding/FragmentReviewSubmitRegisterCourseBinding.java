/*
 * Wraps one inflated layout and keeps a direct reference to each of its required views, so callers
 * reach them as fields instead of repeating lookups. Both inflate overloads build the view tree
 * from R.layout.fragment_review_submit_register_course and hand its root to bind. bind looks up
 * every required id in a fixed order and stops at the first one that is absent, reporting that id
 * by name. If all are present, it passes every found view to the private constructor. The instance
 * never changes after construction: getRoot returns the top RelativeLayout, and each public field
 * points at the same view for the life of the binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implementing ViewBinding lets code that knows only the interface get the layout's top view
 * through getRoot.
 */
public final class FragmentReviewSubmitRegisterCourseBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and NonNull because bind returns an instance only after every one
   * of them was found, so code using them can skip null checks.
   */
  @NonNull
  public final TextView btnSubmitRegisterCourse;

  @NonNull
  public final TextView btnUnRegisterCourse;

  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final FrameLayout frameUnregisterCourse;

  @NonNull
  public final CircleImageView imgAvatarMechanic;

  @NonNull
  public final ImageView imgEditCertificationSubmitCourse;

  @NonNull
  public final ImageView imgEditDrivingCertificationSubmitCourse;

  @NonNull
  public final ImageView imgEditHealthCertificationSubmitCourse;

  @NonNull
  public final ImageView imgEditInfoSubmitCourse;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout linearGender;

  @NonNull
  public final LinearLayout linearNationalId;

  @NonNull
  public final LinearLayout linearNationalId2;

  @NonNull
  public final FrameLayout mFrameSubmitRegister;

  @NonNull
  public final CardView mViewDriving;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This class sets no adapter or layout manager on any of the four RecyclerView fields; they are
   * handed over bare.
   */
  @NonNull
  public final RecyclerView rcDrivingCertification;

  @NonNull
  public final RecyclerView rcDrivingCertificationImage;

  @NonNull
  public final RecyclerView rcHealthCertification;

  @NonNull
  public final RecyclerView rcHealthCertificationImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderInfo;

  @NonNull
  public final TextView tvImageDriving;

  @NonNull
  public final TextView tvImageHealth;

  @NonNull
  public final TextView tvNameAddressCertification;

  @NonNull
  public final TextView tvNameTitleSubmitCourse;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvNationalId;

  @NonNull
  public final TextView tvNationalId2;

  @NonNull
  public final TextView tvPhoneUser;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null. The parameter order must match the argument order in bind's
   * return statement; many parameters share a type, so swapping two of them would still compile
   * but would wire the wrong views to the fields.
   */
  private FragmentReviewSubmitRegisterCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmitRegisterCourse, @NonNull TextView btnUnRegisterCourse,
      @NonNull CardView cardViewUser, @NonNull FrameLayout frameUnregisterCourse,
      @NonNull CircleImageView imgAvatarMechanic,
      @NonNull ImageView imgEditCertificationSubmitCourse,
      @NonNull ImageView imgEditDrivingCertificationSubmitCourse,
      @NonNull ImageView imgEditHealthCertificationSubmitCourse,
      @NonNull ImageView imgEditInfoSubmitCourse, @NonNull ImageView imgLocation,
      @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout linearGender,
      @NonNull LinearLayout linearNationalId, @NonNull LinearLayout linearNationalId2,
      @NonNull FrameLayout mFrameSubmitRegister, @NonNull CardView mViewDriving,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rcDrivingCertification,
      @NonNull RecyclerView rcDrivingCertificationImage,
      @NonNull RecyclerView rcHealthCertification,
      @NonNull RecyclerView rcHealthCertificationImage, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvDate, @NonNull TextView tvGender,
      @NonNull TextView tvGenderInfo, @NonNull TextView tvImageDriving,
      @NonNull TextView tvImageHealth, @NonNull TextView tvNameAddressCertification,
      @NonNull TextView tvNameTitleSubmitCourse, @NonNull TextView tvNameUser,
      @NonNull TextView tvNationalId, @NonNull TextView tvNationalId2,
      @NonNull TextView tvPhoneUser, @NonNull TextView tvTime) {
    // These are plain field copies; no view is configured or given a listener here.
    this.rootView = rootView;
    this.btnSubmitRegisterCourse = btnSubmitRegisterCourse;
    this.btnUnRegisterCourse = btnUnRegisterCourse;
    this.cardViewUser = cardViewUser;
    this.frameUnregisterCourse = frameUnregisterCourse;
    this.imgAvatarMechanic = imgAvatarMechanic;
    this.imgEditCertificationSubmitCourse = imgEditCertificationSubmitCourse;
    this.imgEditDrivingCertificationSubmitCourse = imgEditDrivingCertificationSubmitCourse;
    this.imgEditHealthCertificationSubmitCourse = imgEditHealthCertificationSubmitCourse;
    this.imgEditInfoSubmitCourse = imgEditInfoSubmitCourse;
    this.imgLocation = imgLocation;
    this.layoutAvatar = layoutAvatar;
    this.linearGender = linearGender;
    this.linearNationalId = linearNationalId;
    this.linearNationalId2 = linearNationalId2;
    this.mFrameSubmitRegister = mFrameSubmitRegister;
    this.mViewDriving = mViewDriving;
    this.nestedScroll = nestedScroll;
    this.rcDrivingCertification = rcDrivingCertification;
    this.rcDrivingCertificationImage = rcDrivingCertificationImage;
    this.rcHealthCertification = rcHealthCertification;
    this.rcHealthCertificationImage = rcHealthCertificationImage;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvGenderInfo = tvGenderInfo;
    this.tvImageDriving = tvImageDriving;
    this.tvImageHealth = tvImageHealth;
    this.tvNameAddressCertification = tvNameAddressCertification;
    this.tvNameTitleSubmitCourse = tvNameTitleSubmitCourse;
    this.tvNameUser = tvNameUser;
    this.tvNationalId = tvNationalId;
    this.tvNationalId2 = tvNationalId2;
    this.tvPhoneUser = tvPhoneUser;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy, so adding it to a parent or
   * removing it affects the live tree that the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, the root's layout_ attributes have nothing to
   * resolve against, so its LayoutParams stay unset until it is added to a container.
   */
  @NonNull
  public static FragmentReviewSubmitRegisterCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentReviewSubmitRegisterCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // LayoutParams from the parent's type, and the attaching is done below by hand. This way bind
    // receives the layout root itself rather than the parent, which inflate returns when the
    // attach flag is true.
    View root = inflater.inflate(R.layout.fragment_review_submit_register_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids. findViewById checks rootView itself and
   * then its descendants, so a matching id anywhere below it counts, including inside nested
   * layouts.
   */
  @NonNull
  public static FragmentReviewSubmitRegisterCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break the variable names the view that
    // failed; the local variables declared inside the block never leave it.
    missingId: {
      // The lookups run in a fixed order. For example, if tv_date and tv_time are both absent, the
      // error names tv_date, because tv_date is checked first and the block is left there.
      id = R.id.btn_submit_register_course;
      TextView btnSubmitRegisterCourse = rootView.findViewById(id);
      if (btnSubmitRegisterCourse == null) {
        break missingId;
      }

      id = R.id.btn_un_register_course;
      TextView btnUnRegisterCourse = rootView.findViewById(id);
      if (btnUnRegisterCourse == null) {
        break missingId;
      }

      id = R.id.card_view_user;
      CardView cardViewUser = rootView.findViewById(id);
      if (cardViewUser == null) {
        break missingId;
      }

      id = R.id.frame_unregister_course;
      FrameLayout frameUnregisterCourse = rootView.findViewById(id);
      if (frameUnregisterCourse == null) {
        break missingId;
      }

      id = R.id.img_avatar_mechanic;
      // findViewById is generic and casts to the declared variable type on assignment. If the
      // layout puts a view that is not a CircleImageView at img_avatar_mechanic, this line throws
      // ClassCastException instead of reaching the null check.
      CircleImageView imgAvatarMechanic = rootView.findViewById(id);
      if (imgAvatarMechanic == null) {
        break missingId;
      }

      id = R.id.img_edit_certification_submit_course;
      ImageView imgEditCertificationSubmitCourse = rootView.findViewById(id);
      if (imgEditCertificationSubmitCourse == null) {
        break missingId;
      }

      id = R.id.img_edit_driving_certification_submit_course;
      ImageView imgEditDrivingCertificationSubmitCourse = rootView.findViewById(id);
      if (imgEditDrivingCertificationSubmitCourse == null) {
        break missingId;
      }

      id = R.id.img_edit_health_certification_submit_course;
      ImageView imgEditHealthCertificationSubmitCourse = rootView.findViewById(id);
      if (imgEditHealthCertificationSubmitCourse == null) {
        break missingId;
      }

      id = R.id.img_edit_info_submit_course;
      ImageView imgEditInfoSubmitCourse = rootView.findViewById(id);
      if (imgEditInfoSubmitCourse == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.linear_gender;
      LinearLayout linearGender = rootView.findViewById(id);
      if (linearGender == null) {
        break missingId;
      }

      id = R.id.linear_national_id;
      LinearLayout linearNationalId = rootView.findViewById(id);
      if (linearNationalId == null) {
        break missingId;
      }

      id = R.id.linear_national_id_2;
      LinearLayout linearNationalId2 = rootView.findViewById(id);
      if (linearNationalId2 == null) {
        break missingId;
      }

      id = R.id.mFrame_submit_register;
      FrameLayout mFrameSubmitRegister = rootView.findViewById(id);
      if (mFrameSubmitRegister == null) {
        break missingId;
      }

      id = R.id.mViewDriving;
      CardView mViewDriving = rootView.findViewById(id);
      if (mViewDriving == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rc_driving_certification;
      RecyclerView rcDrivingCertification = rootView.findViewById(id);
      if (rcDrivingCertification == null) {
        break missingId;
      }

      id = R.id.rc_driving_certification_image;
      RecyclerView rcDrivingCertificationImage = rootView.findViewById(id);
      if (rcDrivingCertificationImage == null) {
        break missingId;
      }

      id = R.id.rc_health_certification;
      RecyclerView rcHealthCertification = rootView.findViewById(id);
      if (rcHealthCertification == null) {
        break missingId;
      }

      id = R.id.rc_health_certification_image;
      RecyclerView rcHealthCertificationImage = rootView.findViewById(id);
      if (rcHealthCertificationImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_info;
      TextView tvGenderInfo = rootView.findViewById(id);
      if (tvGenderInfo == null) {
        break missingId;
      }

      id = R.id.tv_image_driving;
      TextView tvImageDriving = rootView.findViewById(id);
      if (tvImageDriving == null) {
        break missingId;
      }

      id = R.id.tv_image_health;
      TextView tvImageHealth = rootView.findViewById(id);
      if (tvImageHealth == null) {
        break missingId;
      }

      id = R.id.tv_name_address_certification;
      TextView tvNameAddressCertification = rootView.findViewById(id);
      if (tvNameAddressCertification == null) {
        break missingId;
      }

      id = R.id.tv_name_title_submit_course;
      TextView tvNameTitleSubmitCourse = rootView.findViewById(id);
      if (tvNameTitleSubmitCourse == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_national_id;
      TextView tvNationalId = rootView.findViewById(id);
      if (tvNationalId == null) {
        break missingId;
      }

      id = R.id.tv_national_id_2;
      TextView tvNationalId2 = rootView.findViewById(id);
      if (tvNationalId2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_user;
      TextView tvPhoneUser = rootView.findViewById(id);
      if (tvPhoneUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the top element of the
      // layout is a RelativeLayout; calling bind on a view of another type that still contains all
      // the ids throws ClassCastException here.
      return new FragmentReviewSubmitRegisterCourseBinding((RelativeLayout) rootView,
          btnSubmitRegisterCourse, btnUnRegisterCourse, cardViewUser, frameUnregisterCourse,
          imgAvatarMechanic, imgEditCertificationSubmitCourse,
          imgEditDrivingCertificationSubmitCourse, imgEditHealthCertificationSubmitCourse,
          imgEditInfoSubmitCourse, imgLocation, layoutAvatar, linearGender, linearNationalId,
          linearNationalId2, mFrameSubmitRegister, mViewDriving, nestedScroll,
          rcDrivingCertification, rcDrivingCertificationImage, rcHealthCertification,
          rcHealthCertificationImage, tvAddress, tvBirthday, tvDate, tvGender, tvGenderInfo,
          tvImageDriving, tvImageHealth, tvNameAddressCertification, tvNameTitleSubmitCourse,
          tvNameUser, tvNationalId, tvNationalId2, tvPhoneUser, tvTime);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. For
    // example, a missing tv_time yields a name ending in :id/tv_time, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind itself, before any constructor call, so a partly filled
    // binding never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
