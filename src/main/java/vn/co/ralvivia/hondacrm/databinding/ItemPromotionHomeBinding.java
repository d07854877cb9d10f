/*
 * Binds the item_promotion_home layout, whose LinearLayout root is exposed both through getRoot
 * and as viewPromotionCoupons. bind resolves five children by ID in order and fails on the first
 * that is absent. The root needs no lookup, so it is reused directly.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a reference to the view only; the text shown in it is set elsewhere.
   */
  @NonNull
  public final TextView availableDealer;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RoundedImageView imgPromotion;

  @NonNull
  public final TextView titlePromotion;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final LinearLayout viewPromotionCoupons;

  private ItemPromotionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableDealer, @NonNull TextView expirationDate,
      @NonNull ImageView imgNext, @NonNull RoundedImageView imgPromotion,
      @NonNull TextView titlePromotion, @NonNull LinearLayout viewPromotionCoupons) {
    this.rootView = rootView;
    this.availableDealer = availableDealer;
    this.expirationDate = expirationDate;
    this.imgNext = imgNext;
    this.imgPromotion = imgPromotion;
    this.titlePromotion = titlePromotion;
    this.viewPromotionCoupons = viewPromotionCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_promotion_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the absent view.
    missingId: {
      id = R.id.available_dealer;
      TextView availableDealer = rootView.findViewById(id);
      if (availableDealer == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      RoundedImageView imgPromotion = rootView.findViewById(id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = rootView.findViewById(id);
      if (titlePromotion == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no findViewById or null check. It cannot
      // be missing once rootView exists, but the cast fails if the root is not a LinearLayout.
      LinearLayout viewPromotionCoupons = (LinearLayout) rootView;

      // viewPromotionCoupons and the first argument are the same view, which is passed in two
      // constructor slots.
      return new ItemPromotionHomeBinding((LinearLayout) rootView, availableDealer, expirationDate,
          imgNext, imgPromotion, titlePromotion, viewPromotionCoupons);
    }
    // Reports the first missing view by its full resource name, for example one ending in
    // id/img_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
