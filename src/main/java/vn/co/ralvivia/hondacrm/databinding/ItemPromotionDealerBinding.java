/*
 * Wraps the item_promotion_dealer layout, whose root is a RelativeLayout, in an object that holds
 * typed references to seven of its child views, so callers need not look them up again. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every required child
 * by ID, stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. The fields are final and set once, so a binding stays tied to the single view tree
 * it was built from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionDealerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePromotionDealer;

  @NonNull
  public final ImageView imgLogoHondaCommunity;

  /**
   * Despite its img prefix this is a ShimmerFrameLayout, so it offers the shimmer container's
   * methods rather than those of an ImageView.
   */
  @NonNull
  public final ShimmerFrameLayout imgPlaceHolder;

  @NonNull
  public final RoundedImageView imgPromotionDealer;

  @NonNull
  public final RelativeLayout relativeLogoDealerPromotionCommunity;

  @NonNull
  public final TextView tvDealerEventsPromotionCommunity;

  @NonNull
  public final TextView tvDealerNamePromotionCommunity;

  private ItemPromotionDealerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framePromotionDealer, @NonNull ImageView imgLogoHondaCommunity,
      @NonNull ShimmerFrameLayout imgPlaceHolder, @NonNull RoundedImageView imgPromotionDealer,
      @NonNull RelativeLayout relativeLogoDealerPromotionCommunity,
      @NonNull TextView tvDealerEventsPromotionCommunity,
      @NonNull TextView tvDealerNamePromotionCommunity) {
    this.rootView = rootView;
    this.framePromotionDealer = framePromotionDealer;
    this.imgLogoHondaCommunity = imgLogoHondaCommunity;
    this.imgPlaceHolder = imgPlaceHolder;
    this.imgPromotionDealer = imgPromotionDealer;
    this.relativeLogoDealerPromotionCommunity = relativeLogoDealerPromotionCommunity;
    this.tvDealerEventsPromotionCommunity = tvDealerEventsPromotionCommunity;
    this.tvDealerNamePromotionCommunity = tvDealerNamePromotionCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while attachment is left to the check below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDealerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the absent view. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.frame_promotion_dealer;
      FrameLayout framePromotionDealer = rootView.findViewById(id);
      if (framePromotionDealer == null) {
        break missingId;
      }

      id = R.id.img_logo_honda_community;
      ImageView imgLogoHondaCommunity = rootView.findViewById(id);
      if (imgLogoHondaCommunity == null) {
        break missingId;
      }

      id = R.id.img_place_holder;
      ShimmerFrameLayout imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_promotion_dealer;
      RoundedImageView imgPromotionDealer = rootView.findViewById(id);
      if (imgPromotionDealer == null) {
        break missingId;
      }

      id = R.id.relative_logo_dealer_promotion_community;
      RelativeLayout relativeLogoDealerPromotionCommunity = rootView.findViewById(id);
      if (relativeLogoDealerPromotionCommunity == null) {
        break missingId;
      }

      id = R.id.tv_dealer_events_promotion_community;
      TextView tvDealerEventsPromotionCommunity = rootView.findViewById(id);
      if (tvDealerEventsPromotionCommunity == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name_promotion_community;
      TextView tvDealerNamePromotionCommunity = rootView.findViewById(id);
      if (tvDealerNamePromotionCommunity == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if bind receives a view whose root is not a
      // RelativeLayout, such as the root of another layout.
      return new ItemPromotionDealerBinding((RelativeLayout) rootView, framePromotionDealer,
          imgLogoHondaCommunity, imgPlaceHolder, imgPromotionDealer,
          relativeLogoDealerPromotionCommunity, tvDealerEventsPromotionCommunity,
          tvDealerNamePromotionCommunity);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. The message therefore
    // reads like "Missing required view with ID: <package>:id/img_place_holder" rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
