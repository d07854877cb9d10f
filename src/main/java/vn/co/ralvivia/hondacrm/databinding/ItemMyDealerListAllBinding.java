/*
 * Wraps a dealer list item layout in an object with a typed, non-null reference to each required
 * child view. The inflate overloads load the layout and always pass its root to bind. bind looks
 * up each child by ID in a fixed order. It either builds the binding or throws with the resource
 * name of the first ID it could not find. The object keeps only these references: callers fill the
 * public fields and use getRoot as the view to show.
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

import vn.co.ralvivia.hondacrm.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed. So a live instance means each listed view existed under the root when it was
 * bound.
 */
public final class ItemMyDealerListAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final ImageView icVaccin;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final ConstraintLayout imgHondaRecommended;

  @NonNull
  public final ConstraintLayout imgVaccinated;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutImageBanner;

  @NonNull
  public final LinearLayout layoutInfoDealer;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and rootView refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItemMyDealer;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final LinearLayout lnInfoDealer;

  @NonNull
  public final TextView numUserRating;

  @NonNull
  public final TextView numberRateDealer;

  @NonNull
  public final RatingBar ratingDealer;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPromotionAvailable;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtVaccinated;

  @NonNull
  public final RelativeLayout viewRating;

  /**
   * Private so that instances come only through bind, which has already checked each argument for
   * null. The body stores the arguments as given, with no checks of its own.
   */
  private ItemMyDealerListAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dealerName,
      @NonNull ImageView icVaccin, @NonNull ImageView imgHeadLogo,
      @NonNull ConstraintLayout imgHondaRecommended, @NonNull ConstraintLayout imgVaccinated,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutImageBanner,
      @NonNull LinearLayout layoutInfoDealer, @NonNull ConstraintLayout layoutItemMyDealer,
      @NonNull LinearLayout layoutPromotion, @NonNull LinearLayout lnInfoDealer,
      @NonNull TextView numUserRating, @NonNull TextView numberRateDealer,
      @NonNull RatingBar ratingDealer, @NonNull TextView tvDistance,
      @NonNull TextView tvPromotionAvailable, @NonNull TextView txtRecommended,
      @NonNull TextView txtVaccinated, @NonNull RelativeLayout viewRating) {
    this.rootView = rootView;
    this.dealerName = dealerName;
    this.icVaccin = icVaccin;
    this.imgHeadLogo = imgHeadLogo;
    this.imgHondaRecommended = imgHondaRecommended;
    this.imgVaccinated = imgVaccinated;
    this.layoutDistance = layoutDistance;
    this.layoutImageBanner = layoutImageBanner;
    this.layoutInfoDealer = layoutInfoDealer;
    this.layoutItemMyDealer = layoutItemMyDealer;
    this.layoutPromotion = layoutPromotion;
    this.lnInfoDealer = lnInfoDealer;
    this.numUserRating = numUserRating;
    this.numberRateDealer = numberRateDealer;
    this.ratingDealer = ratingDealer;
    this.tvDistance = tvDistance;
    this.tvPromotionAvailable = tvPromotionAvailable;
    this.txtRecommended = txtRecommended;
    this.txtVaccinated = txtVaccinated;
    this.viewRating = viewRating;
  }

  /**
   * The return type narrows the ViewBinding root to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach. The root gets no
   * layout params from a container and is left unattached, for the caller to place.
   */
  @NonNull
  public static ItemMyDealerListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDealerListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the inflated root receives
    // layout params suited to it. Attaching is done separately by addView, so when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_my_dealer_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same required-view checks as a view that already exists and is
    // passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ItemMyDealerListAllBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. The only way to
    // leave normally is the return at the end, so any code after the block runs only for a missing
    // view. For example, if ic_vaccin is absent, the break happens with id equal to
    // R.id.ic_vaccin, and the later lookups are skipped.
    missingId: {
      id = R.id.dealer_name;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.ic_vaccin;
      ImageView icVaccin = rootView.findViewById(id);
      if (icVaccin == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.img_honda_recommended;
      ConstraintLayout imgHondaRecommended = rootView.findViewById(id);
      if (imgHondaRecommended == null) {
        break missingId;
      }

      id = R.id.img_vaccinated;
      ConstraintLayout imgVaccinated = rootView.findViewById(id);
      if (imgVaccinated == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_image_banner;
      LinearLayout layoutImageBanner = rootView.findViewById(id);
      if (layoutImageBanner == null) {
        break missingId;
      }

      id = R.id.layout_info_dealer;
      LinearLayout layoutInfoDealer = rootView.findViewById(id);
      if (layoutInfoDealer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutItemMyDealer = (ConstraintLayout) rootView;

      id = R.id.layout_promotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.ln_info_dealer;
      LinearLayout lnInfoDealer = rootView.findViewById(id);
      if (lnInfoDealer == null) {
        break missingId;
      }

      id = R.id.num_user_rating;
      TextView numUserRating = rootView.findViewById(id);
      if (numUserRating == null) {
        break missingId;
      }

      id = R.id.number_rate_dealer;
      TextView numberRateDealer = rootView.findViewById(id);
      if (numberRateDealer == null) {
        break missingId;
      }

      id = R.id.rating_dealer;
      RatingBar ratingDealer = rootView.findViewById(id);
      if (ratingDealer == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_promotion_available;
      TextView tvPromotionAvailable = rootView.findViewById(id);
      if (tvPromotionAvailable == null) {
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

      id = R.id.view_rating;
      RelativeLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here, for
      // the rootView field.
      return new ItemMyDealerListAllBinding((ConstraintLayout) rootView, dealerName, icVaccin,
          imgHeadLogo, imgHondaRecommended, imgVaccinated, layoutDistance, layoutImageBanner,
          layoutInfoDealer, layoutItemMyDealer, layoutPromotion, lnInfoDealer, numUserRating,
          numberRateDealer, ratingDealer, tvDistance, tvPromotionAvailable, txtRecommended,
          txtVaccinated, viewRating);
    }
    // Turns the failing numeric ID into its full resource name (package:type/entry) so the message
    // identifies the view. Resources throws NotFoundException instead if the ID is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
