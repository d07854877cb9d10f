/*
 * Binds the detail_promotion_bottom_sheet layout, a LinearLayout root with a banner image, a
 * WebView for the body content and four TextViews for location, phone, time and title. Both
 * inflate overloads create the tree and delegate to bind. bind resolves all six children by ID
 * before building the binding. Callers fill those fields and show getRoot. A missing child never
 * yields a binding, only an exception naming the first absent ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DetailPromotionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionDetailBannerImage;

  /**
   * Typed as WebView, unlike the other text fields, so callers load its content through WebView
   * methods rather than setText.
   */
  @NonNull
  public final WebView tvContentDetailPromotion;

  @NonNull
  public final TextView tvLocationDetailPromotion;

  @NonNull
  public final TextView tvPhoneDetailPromotion;

  @NonNull
  public final TextView tvTimeDetailPromotion;

  @NonNull
  public final TextView tvTitleDetailPromotion;

  private DetailPromotionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionDetailBannerImage, @NonNull WebView tvContentDetailPromotion,
      @NonNull TextView tvLocationDetailPromotion, @NonNull TextView tvPhoneDetailPromotion,
      @NonNull TextView tvTimeDetailPromotion, @NonNull TextView tvTitleDetailPromotion) {
    this.rootView = rootView;
    this.promotionDetailBannerImage = promotionDetailBannerImage;
    this.tvContentDetailPromotion = tvContentDetailPromotion;
    this.tvLocationDetailPromotion = tvLocationDetailPromotion;
    this.tvPhoneDetailPromotion = tvPhoneDetailPromotion;
    this.tvTimeDetailPromotion = tvTimeDetailPromotion;
    this.tvTitleDetailPromotion = tvTitleDetailPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPromotionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPromotionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only the addView below attaches it. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_promotion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPromotionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner image, content, location, phone, time, title. id holds the ID of the
    // lookup in progress, so a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.promotion_detail_banner_image;
      ImageView promotionDetailBannerImage = rootView.findViewById(id);
      if (promotionDetailBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_content_detail_promotion;
      WebView tvContentDetailPromotion = rootView.findViewById(id);
      if (tvContentDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tv_location_detail_promotion;
      TextView tvLocationDetailPromotion = rootView.findViewById(id);
      if (tvLocationDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tv_phone_detail_promotion;
      TextView tvPhoneDetailPromotion = rootView.findViewById(id);
      if (tvPhoneDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tv_time_detail_promotion;
      TextView tvTimeDetailPromotion = rootView.findViewById(id);
      if (tvTimeDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tv_title_detail_promotion;
      TextView tvTitleDetailPromotion = rootView.findViewById(id);
      if (tvTitleDetailPromotion == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The only remaining failure is a
      // ClassCastException if the layout root is not a LinearLayout.
      return new DetailPromotionBottomSheetBinding((LinearLayout) rootView,
          promotionDetailBannerImage, tvContentDetailPromotion, tvLocationDetailPromotion,
          tvPhoneDetailPromotion, tvTimeDetailPromotion, tvTitleDetailPromotion);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message, so a
    // missing tv_phone_detail_promotion is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
