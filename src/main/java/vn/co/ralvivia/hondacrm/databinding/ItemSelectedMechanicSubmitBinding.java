/*
 * Holds typed references to the views of the item_selected_mechanic_submit layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds each required child once and passes them all to the
 * private constructor, and it can also be called directly on a view inflated elsewhere. Once
 * built, every field is final and non-null, and getRoot returns the RelativeLayout at the top of
 * the tree. If any required child is absent, bind throws rather than returning a partial binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements ViewBinding so that code accepting any binding can call getRoot without knowing this
 * layout's fields.
 */
public final class ItemSelectedMechanicSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNewReview;

  @NonNull
  public final LinearLayout lnMedal;

  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final CircleImageView profileReviewImage;

  @NonNull
  public final RatingBar ratingMechanicSelectedReviewSubmit;

  @NonNull
  public final ConstraintLayout relativeInfoDetail;

  @NonNull
  public final RelativeLayout relativeInfoReview;

  @NonNull
  public final ConstraintLayout relativeRatingReview;

  @NonNull
  public final TextView tvCompetitionInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRatingAverageMechanic;

  @NonNull
  public final TextView tvSelectedMechanicLevel;

  @NonNull
  public final TextView tvSelectedMechanicName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ItemSelectedMechanicSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNewReview, @NonNull LinearLayout lnMedal, @NonNull ImageView medal1,
      @NonNull ImageView medal2, @NonNull ImageView medal3, @NonNull ImageView medal4,
      @NonNull CircleImageView profileReviewImage,
      @NonNull RatingBar ratingMechanicSelectedReviewSubmit,
      @NonNull ConstraintLayout relativeInfoDetail, @NonNull RelativeLayout relativeInfoReview,
      @NonNull ConstraintLayout relativeRatingReview, @NonNull TextView tvCompetitionInfo,
      @NonNull TextView tvLevel, @NonNull TextView tvRatingAverageMechanic,
      @NonNull TextView tvSelectedMechanicLevel, @NonNull TextView tvSelectedMechanicName) {
    this.rootView = rootView;
    this.imgNewReview = imgNewReview;
    this.lnMedal = lnMedal;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.profileReviewImage = profileReviewImage;
    this.ratingMechanicSelectedReviewSubmit = ratingMechanicSelectedReviewSubmit;
    this.relativeInfoDetail = relativeInfoDetail;
    this.relativeInfoReview = relativeInfoReview;
    this.relativeRatingReview = relativeRatingReview;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvLevel = tvLevel;
    this.tvRatingAverageMechanic = tvRatingAverageMechanic;
    this.tvSelectedMechanicLevel = tvSelectedMechanicLevel;
    this.tvSelectedMechanicName = tvSelectedMechanicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no container from which to build layout params
   * for the root's layout_ attributes.
   */
  @NonNull
  public static ItemSelectedMechanicSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedMechanicSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params that suit it, but attachToRoot is always
    // false here, so the call returns the inflated root itself rather than parent; attaching is
    // done as a separate step below.
    View root = inflater.inflate(R.layout.item_selected_mechanic_submit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedMechanicSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A null result breaks out of this labeled
    // block with id still naming the missing view. Views are checked in field order, so only the
    // first missing one is reported. For example, if img_new_review is found but ln_medal is not,
    // the block exits at the second check and the message names ln_medal.
    missingId: {
      id = R.id.img_new_review;
      ImageView imgNewReview = rootView.findViewById(id);
      if (imgNewReview == null) {
        break missingId;
      }

      id = R.id.ln_medal;
      LinearLayout lnMedal = rootView.findViewById(id);
      if (lnMedal == null) {
        break missingId;
      }

      id = R.id.medal_1;
      ImageView medal1 = rootView.findViewById(id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal_2;
      ImageView medal2 = rootView.findViewById(id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal_3;
      ImageView medal3 = rootView.findViewById(id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.medal_4;
      ImageView medal4 = rootView.findViewById(id);
      if (medal4 == null) {
        break missingId;
      }

      id = R.id.profile_review_image;
      CircleImageView profileReviewImage = rootView.findViewById(id);
      if (profileReviewImage == null) {
        break missingId;
      }

      id = R.id.rating_mechanic_selected_review_submit;
      RatingBar ratingMechanicSelectedReviewSubmit = rootView.findViewById(id);
      if (ratingMechanicSelectedReviewSubmit == null) {
        break missingId;
      }

      id = R.id.relative_info_detail;
      ConstraintLayout relativeInfoDetail = rootView.findViewById(id);
      if (relativeInfoDetail == null) {
        break missingId;
      }

      id = R.id.relative_info_review;
      RelativeLayout relativeInfoReview = rootView.findViewById(id);
      if (relativeInfoReview == null) {
        break missingId;
      }

      id = R.id.relative_rating_review;
      ConstraintLayout relativeRatingReview = rootView.findViewById(id);
      if (relativeRatingReview == null) {
        break missingId;
      }

      id = R.id.tv_competition_info;
      TextView tvCompetitionInfo = rootView.findViewById(id);
      if (tvCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rating_average_mechanic;
      TextView tvRatingAverageMechanic = rootView.findViewById(id);
      if (tvRatingAverageMechanic == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic_level;
      TextView tvSelectedMechanicLevel = rootView.findViewById(id);
      if (tvSelectedMechanicLevel == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic_name;
      TextView tvSelectedMechanicName = rootView.findViewById(id);
      if (tvSelectedMechanicName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast assumes the bound view is a
      // RelativeLayout; a root of another type throws ClassCastException here.
      return new ItemSelectedMechanicSubmitBinding((RelativeLayout) rootView, imgNewReview, lnMedal,
          medal1, medal2, medal3, medal4, profileReviewImage, ratingMechanicSelectedReviewSubmit,
          relativeInfoDetail, relativeInfoReview, relativeRatingReview, tvCompetitionInfo, tvLevel,
          tvRatingAverageMechanic, tvSelectedMechanicLevel, tvSelectedMechanicName);
    }
    // Reached only through one of the breaks above; getResourceName turns the numeric id into its
    // package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
