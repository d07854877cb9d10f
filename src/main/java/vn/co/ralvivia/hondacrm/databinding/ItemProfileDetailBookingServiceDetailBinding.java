/*
 * Binds the item_profile_detail_booking_service_detail layout, rooted at a FrameLayout. It exposes
 * six children: two frame containers, a circular profile image, a rating bar and two text views.
 * inflate builds the tree and hands it to bind, which resolves each child by id in a fixed order
 * and passes them all to the private constructor. The fields are final, so one binding maps to one
 * view tree for its whole life.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemProfileDetailBookingServiceDetailBinding implements ViewBinding {
  /**
   * The root FrameLayout, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageNew;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final FrameLayout itemImageOld;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vote;

  private ItemProfileDetailBookingServiceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageNew, @NonNull CircleImageView imgProfile,
      @NonNull FrameLayout itemImageOld, @NonNull RatingBar rbDealer, @NonNull TextView tvName,
      @NonNull TextView vote) {
    this.rootView = rootView;
    this.imageNew = imageNew;
    this.imgProfile = imgProfile;
    this.itemImageOld = itemImageOld;
    this.rbDealer = rbDealer;
    this.tvName = tvName;
    this.vote = vote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the result carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the item view. Attaching happens
    // below, and only with a non-null parent; a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_detail_booking_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailBookingServiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled break skips the constructor when a lookup fails. Example: if rb_Dealer is
    // absent, the block exits with id equal to R.id.rb_Dealer; imageNew, img_profile and
    // itemImageOld are then known to exist, and tv_name and vote are never looked up.
    missingId: {
      id = R.id.imageNew;
      FrameLayout imageNew = rootView.findViewById(id);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // with this id but of another class fails here with ClassCastException.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.itemImageOld;
      FrameLayout itemImageOld = rootView.findViewById(id);
      if (itemImageOld == null) {
        break missingId;
      }

      id = R.id.rb_Dealer;
      RatingBar rbDealer = rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vote;
      TextView vote = rootView.findViewById(id);
      if (vote == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new ItemProfileDetailBookingServiceDetailBinding((FrameLayout) rootView, imageNew,
          imgProfile, itemImageOld, rbDealer, tvName, vote);
    }
    // getResourceName gives the readable name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
