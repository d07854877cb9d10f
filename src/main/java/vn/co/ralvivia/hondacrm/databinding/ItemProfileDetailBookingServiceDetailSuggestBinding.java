/*
 * Binds the item_profile_detail_booking_service_detail_suggest layout, whose root is a
 * FrameLayout, and exposes thirteen public references. These include a circular profile image,
 * four medal images and their linear layout, a rating bar, several text views, and
 * viewEmploySuggest, which is the root itself. Callers inflate through either inflate method or
 * wrap an existing view with bind. Every path ends in bind, which resolves the children in a fixed
 * order and builds the instance only when all are present. Every field is final and set once by
 * the private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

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
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemProfileDetailBookingServiceDetailSuggestBinding implements ViewBinding {
  /**
   * The item's top-level FrameLayout, returned by getRoot and shared with viewEmploySuggest.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageNewSuggest;

  @NonNull
  public final CircleImageView imgProfileSuggest;

  /**
   * Holds the four medal images; each one is also kept in its own field below.
   */
  @NonNull
  public final LinearLayout lnMedalSuggest;

  @NonNull
  public final ImageView medal1Suggest;

  @NonNull
  public final ImageView medal2Suggest;

  @NonNull
  public final ImageView medal3Suggest;

  @NonNull
  public final ImageView medal4Suggest;

  @NonNull
  public final RatingBar rbEmploySuggest;

  @NonNull
  public final TextView tvNameSuggest;

  @NonNull
  public final TextView tvRatingAverageMechanicSuggest;

  @NonNull
  public final TextView txtSkillLevelSuggest;

  /**
   * Not a child: bind stores the cast root here, so this and rootView are the same object.
   */
  @NonNull
  public final FrameLayout viewEmploySuggest;

  @NonNull
  public final TextView voteSuggest;

  private ItemProfileDetailBookingServiceDetailSuggestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageNewSuggest, @NonNull CircleImageView imgProfileSuggest,
      @NonNull LinearLayout lnMedalSuggest, @NonNull ImageView medal1Suggest,
      @NonNull ImageView medal2Suggest, @NonNull ImageView medal3Suggest,
      @NonNull ImageView medal4Suggest, @NonNull RatingBar rbEmploySuggest,
      @NonNull TextView tvNameSuggest, @NonNull TextView tvRatingAverageMechanicSuggest,
      @NonNull TextView txtSkillLevelSuggest, @NonNull FrameLayout viewEmploySuggest,
      @NonNull TextView voteSuggest) {
    this.rootView = rootView;
    this.imageNewSuggest = imageNewSuggest;
    this.imgProfileSuggest = imgProfileSuggest;
    this.lnMedalSuggest = lnMedalSuggest;
    this.medal1Suggest = medal1Suggest;
    this.medal2Suggest = medal2Suggest;
    this.medal3Suggest = medal3Suggest;
    this.medal4Suggest = medal4Suggest;
    this.rbEmploySuggest = rbEmploySuggest;
    this.tvNameSuggest = tvNameSuggest;
    this.tvRatingAverageMechanicSuggest = tvRatingAverageMechanicSuggest;
    this.txtSkillLevelSuggest = txtSkillLevelSuggest;
    this.viewEmploySuggest = viewEmploySuggest;
    this.voteSuggest = voteSuggest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailSuggestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailSuggestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item view rather than the parent. Attaching is
    // done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_detail_booking_service_detail_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailSuggestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Example: if rb_employ_suggest is absent, the block exits with id equal to
    // R.id.rb_employ_suggest, after all four medals were found, and the text views that follow are
    // never searched.
    missingId: {
      id = R.id.imageNew_suggest;
      FrameLayout imageNewSuggest = rootView.findViewById(id);
      if (imageNewSuggest == null) {
        break missingId;
      }

      id = R.id.img_profile_suggest;
      // findViewById infers CircleImageView from the assignment, so a view of another class with
      // this id throws ClassCastException here rather than breaking out.
      CircleImageView imgProfileSuggest = rootView.findViewById(id);
      if (imgProfileSuggest == null) {
        break missingId;
      }

      id = R.id.ln_medal_suggest;
      LinearLayout lnMedalSuggest = rootView.findViewById(id);
      if (lnMedalSuggest == null) {
        break missingId;
      }

      id = R.id.medal_1_suggest;
      // The medals are searched in order one to four, so the first absent medal in that order is
      // the one reported.
      ImageView medal1Suggest = rootView.findViewById(id);
      if (medal1Suggest == null) {
        break missingId;
      }

      id = R.id.medal_2_suggest;
      ImageView medal2Suggest = rootView.findViewById(id);
      if (medal2Suggest == null) {
        break missingId;
      }

      id = R.id.medal_3_suggest;
      ImageView medal3Suggest = rootView.findViewById(id);
      if (medal3Suggest == null) {
        break missingId;
      }

      id = R.id.medal_4_suggest;
      ImageView medal4Suggest = rootView.findViewById(id);
      if (medal4Suggest == null) {
        break missingId;
      }

      id = R.id.rb_employ_suggest;
      RatingBar rbEmploySuggest = rootView.findViewById(id);
      if (rbEmploySuggest == null) {
        break missingId;
      }

      id = R.id.tv_name_suggest;
      TextView tvNameSuggest = rootView.findViewById(id);
      if (tvNameSuggest == null) {
        break missingId;
      }

      id = R.id.tv_rating_average_mechanic_suggest;
      TextView tvRatingAverageMechanicSuggest = rootView.findViewById(id);
      if (tvRatingAverageMechanicSuggest == null) {
        break missingId;
      }

      id = R.id.txtSkillLevelSuggest;
      TextView txtSkillLevelSuggest = rootView.findViewById(id);
      if (txtSkillLevelSuggest == null) {
        break missingId;
      }

      // The root is reused with no lookup, so id keeps R.id.txtSkillLevelSuggest, which was
      // already found, and nothing can break here. A root that is not a FrameLayout throws
      // ClassCastException at this cast, before vote_suggest is searched.
      FrameLayout viewEmploySuggest = (FrameLayout) rootView;

      id = R.id.vote_suggest;
      // vote_suggest is the last lookup, so its absence is reported only when every earlier view
      // exists.
      TextView voteSuggest = rootView.findViewById(id);
      if (voteSuggest == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as viewEmploySuggest, so both fields refer to
      // the same FrameLayout.
      return new ItemProfileDetailBookingServiceDetailSuggestBinding((FrameLayout) rootView,
          imageNewSuggest, imgProfileSuggest, lnMedalSuggest, medal1Suggest, medal2Suggest,
          medal3Suggest, medal4Suggest, rbEmploySuggest, tvNameSuggest, tvRatingAverageMechanicSuggest,
          txtSkillLevelSuggest, viewEmploySuggest, voteSuggest);
    }
    // Turns the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so no binding with absent views is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
