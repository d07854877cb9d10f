/*
 * Holds direct references to the twenty-one views of the custom_location_search_dealer layout,
 * whose root is a ConstraintLayout. Either inflate overload builds the tree and passes it to bind,
 * which looks up each ID once in a fixed order and either returns an object with every field set
 * or throws at the first ID it cannot find. The views mix text, image, button, rating and
 * container types, plus a Guideline, and each field's declared type must match the view the layout
 * defines under that ID for bind to succeed.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomLocationSearchDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a button class, so the view with ID btn_detail_booking must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnDetailBooking;

  @NonNull
  public final ConstraintLayout clNameDealer;

  @NonNull
  public final FrameLayout frmBtnFollow;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; other children constrain against
   * it, so changing its position moves the views tied to it.
   */
  @NonNull
  public final Guideline guidelineChild1;

  @NonNull
  public final ImageView icDistance;

  /**
   * Despite the ic prefix, this is a ConstraintLayout container rather than an image view.
   */
  @NonNull
  public final ConstraintLayout icGreenHead;

  @NonNull
  public final ImageView icPromotion;

  @NonNull
  public final ImageView imgDealerIc;

  @NonNull
  public final ImageView imgFollowDealer;

  /**
   * A ConstraintLayout container, not an ImageView, even though the name starts with img.
   */
  @NonNull
  public final ConstraintLayout imgRecommend;

  @NonNull
  public final AppCompatButton mBtnBooking;

  @NonNull
  public final AppCompatButton mBtnFollow;

  /**
   * A RatingBar, so its value is a float read and set through the RatingBar API rather than as
   * text.
   */
  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtVaccinated;

  @NonNull
  public final LinearLayout windowMarker;

  /**
   * Parameters follow the same order as the lookups in bind; several share a type, such as
   * mBtnBooking and mBtnFollow, so swapping two same-typed arguments would still compile but store
   * each view in the other's field.
   */
  private CustomLocationSearchDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetailBooking, @NonNull ConstraintLayout clNameDealer,
      @NonNull FrameLayout frmBtnFollow, @NonNull Guideline guidelineChild1,
      @NonNull ImageView icDistance, @NonNull ConstraintLayout icGreenHead,
      @NonNull ImageView icPromotion, @NonNull ImageView imgDealerIc,
      @NonNull ImageView imgFollowDealer, @NonNull ConstraintLayout imgRecommend,
      @NonNull AppCompatButton mBtnBooking, @NonNull AppCompatButton mBtnFollow,
      @NonNull RatingBar rbDealer, @NonNull TextView tvNumberRating,
      @NonNull TextView tvRatingAverage, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistance, @NonNull TextView txtPromotion,
      @NonNull TextView txtRecommended, @NonNull TextView txtVaccinated,
      @NonNull LinearLayout windowMarker) {
    this.rootView = rootView;
    this.btnDetailBooking = btnDetailBooking;
    this.clNameDealer = clNameDealer;
    this.frmBtnFollow = frmBtnFollow;
    this.guidelineChild1 = guidelineChild1;
    this.icDistance = icDistance;
    this.icGreenHead = icGreenHead;
    this.icPromotion = icPromotion;
    this.imgDealerIc = imgDealerIc;
    this.imgFollowDealer = imgFollowDealer;
    this.imgRecommend = imgRecommend;
    this.mBtnBooking = mBtnBooking;
    this.mBtnFollow = mBtnFollow;
    this.rbDealer = rbDealer;
    this.tvNumberRating = tvNumberRating;
    this.tvRatingAverage = tvRatingAverage;
    this.txtDealerName = txtDealerName;
    this.txtDistance = txtDistance;
    this.txtPromotion = txtPromotion;
    this.txtRecommended = txtRecommended;
    this.txtVaccinated = txtVaccinated;
    this.windowMarker = windowMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocationSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("SuspiciousInclude")
  @NonNull
  public static CustomLocationSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent only
    // supplies layout params, and attaching happens below.
    @NonNull View root = inflater.inflate(R.layout.custom_location_search_dealer, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationSearchDealerBinding bind(@NonNull View rootView) {
    // On break, id names the view that was not found.
    int id;
    // Lookups run in alphabetical order of field name, and each sets id first, so a failure
    // reports the earliest missing ID in that order; if rb_dealer and txt_distance are both
    // absent, only rb_dealer is named.
    missingId: {
      // Each field name is its ID with underscores dropped and the following character
      // capitalised, e.g. guideline_child_1 becomes guidelineChild1, while IDs already in camel
      // case such as frmBtnFollow and icGreenHead keep their spelling.
      id = R.id.btn_detail_booking;
      // findViewById returns its result cast to the declared local type, so a view with this ID
      // but an unrelated class throws ClassCastException here instead of taking the break path.
      TextView btnDetailBooking = rootView.findViewById(id);
      if (btnDetailBooking == null) {
        break missingId;
      }

      id = R.id.cl_name_dealer;
      ConstraintLayout clNameDealer = rootView.findViewById(id);
      if (clNameDealer == null) {
        break missingId;
      }

      id = R.id.frmBtnFollow;
      FrameLayout frmBtnFollow = rootView.findViewById(id);
      if (frmBtnFollow == null) {
        break missingId;
      }

      id = R.id.guideline_child_1;
      Guideline guidelineChild1 = rootView.findViewById(id);
      if (guidelineChild1 == null) {
        break missingId;
      }

      id = R.id.ic_distance;
      ImageView icDistance = rootView.findViewById(id);
      if (icDistance == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      ConstraintLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.ic_promotion;
      ImageView icPromotion = rootView.findViewById(id);
      if (icPromotion == null) {
        break missingId;
      }

      id = R.id.img_dealer_ic;
      ImageView imgDealerIc = rootView.findViewById(id);
      if (imgDealerIc == null) {
        break missingId;
      }

      id = R.id.img_follow_dealer;
      ImageView imgFollowDealer = rootView.findViewById(id);
      if (imgFollowDealer == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ConstraintLayout imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.mBtnBooking;
      AppCompatButton mBtnBooking = rootView.findViewById(id);
      if (mBtnBooking == null) {
        break missingId;
      }

      id = R.id.mBtnFollow;
      AppCompatButton mBtnFollow = rootView.findViewById(id);
      if (mBtnFollow == null) {
        break missingId;
      }

      id = R.id.rb_dealer;
      RatingBar rbDealer = rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.tv_number_rating;
      TextView tvNumberRating = rootView.findViewById(id);
      if (tvNumberRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_promotion;
      TextView txtPromotion = rootView.findViewById(id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      id = R.id.windowMarker;
      LinearLayout windowMarker = rootView.findViewById(id);
      if (windowMarker == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CustomLocationSearchDealerBinding((ConstraintLayout) rootView, btnDetailBooking,
          clNameDealer, frmBtnFollow, guidelineChild1, icDistance, icGreenHead, icPromotion,
          imgDealerIc, imgFollowDealer, imgRecommend, mBtnBooking, mBtnFollow, rbDealer,
          tvNumberRating, tvRatingAverage, txtDealerName, txtDistance, txtPromotion,
          txtRecommended, txtVaccinated, windowMarker);
    }
    // getResourceName expands the failing int ID to its package:id/name form, so the message names
    // the exact ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
