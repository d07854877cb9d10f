/*
 * Binds the item_profile_detail_booking_service_detail_employ layout and exposes thirteen public
 * view references alongside the FrameLayout root. Among them are four medal images in a linear
 * layout, a rating bar and several text views. One field, viewEmploy, is the root itself rather
 * than a child. bind looks the children up in a fixed order and stops at the first absent one;
 * otherwise it passes everything to the private constructor. Both inflate methods route through
 * bind.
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

public final class ItemProfileDetailBookingServiceDetailEmployBinding implements ViewBinding {
  /**
   * Root of the item, also exposed publicly as viewEmploy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final FrameLayout itemImageEmploy;

  /**
   * Container for the four medal images; each medal is also held directly, so callers need not
   * walk this layout.
   */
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
  public final RatingBar rbEmploy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingAverageMechanic;

  @NonNull
  public final TextView txtSkillLevel;

  /**
   * The same object as rootView. bind assigns the cast root here, giving a second, public handle
   * on the item's top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout viewEmploy;

  @NonNull
  public final TextView voteEmploy;

  private ItemProfileDetailBookingServiceDetailEmployBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull FrameLayout itemImageEmploy,
      @NonNull LinearLayout lnMedal, @NonNull ImageView medal1, @NonNull ImageView medal2,
      @NonNull ImageView medal3, @NonNull ImageView medal4, @NonNull RatingBar rbEmploy,
      @NonNull TextView tvName, @NonNull TextView tvRatingAverageMechanic,
      @NonNull TextView txtSkillLevel, @NonNull FrameLayout viewEmploy,
      @NonNull TextView voteEmploy) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.itemImageEmploy = itemImageEmploy;
    this.lnMedal = lnMedal;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.rbEmploy = rbEmploy;
    this.tvName = tvName;
    this.tvRatingAverageMechanic = tvRatingAverageMechanic;
    this.txtSkillLevel = txtSkillLevel;
    this.viewEmploy = viewEmploy;
    this.voteEmploy = voteEmploy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailEmployBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailEmployBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_detail_booking_service_detail_employ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailEmployBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that view's id. Example: if medal_3 is
    // absent, the block exits with id equal to R.id.medal_3, after medal_1 and medal_2 were found;
    // medal_4 and every later view are not checked.
    missingId: {
      id = R.id.img_profile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.itemImageEmploy;
      FrameLayout itemImageEmploy = rootView.findViewById(id);
      if (itemImageEmploy == null) {
        break missingId;
      }

      id = R.id.ln_medal;
      LinearLayout lnMedal = rootView.findViewById(id);
      if (lnMedal == null) {
        break missingId;
      }

      id = R.id.medal_1;
      // The medals are checked in order one to four, so the lowest-numbered missing medal is the
      // one reported.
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

      id = R.id.rb_employ;
      RatingBar rbEmploy = rootView.findViewById(id);
      if (rbEmploy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating_average_mechanic;
      TextView tvRatingAverageMechanic = rootView.findViewById(id);
      if (tvRatingAverageMechanic == null) {
        break missingId;
      }

      id = R.id.txtSkillLevel;
      TextView txtSkillLevel = rootView.findViewById(id);
      if (txtSkillLevel == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so id is not changed and no break can happen
      // here; id still holds R.id.txtSkillLevel, which was already found. The cast throws
      // ClassCastException when the bound view is not a FrameLayout, before vote_employ is looked
      // up.
      FrameLayout viewEmploy = (FrameLayout) rootView;

      id = R.id.vote_employ;
      // vote_employ is looked up after the root cast, so a non-FrameLayout root fails with
      // ClassCastException even if this view is also missing.
      TextView voteEmploy = rootView.findViewById(id);
      if (voteEmploy == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as viewEmploy, so getRoot() and
      // viewEmploy return the same instance.
      return new ItemProfileDetailBookingServiceDetailEmployBinding((FrameLayout) rootView,
          imgProfile, itemImageEmploy, lnMedal, medal1, medal2, medal3, medal4, rbEmploy, tvName,
          tvRatingAverageMechanic, txtSkillLevel, viewEmploy, voteEmploy);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
