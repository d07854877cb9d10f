/*
 * Maps the views of the activity_promotion_detail layout onto final fields of one object. A caller
 * inflates the layout with inflate or passes an existing root to bind, and bind walks eleven
 * required ids in a fixed order. It throws with the resource name of the first id not found, and
 * otherwise constructs the binding. The tool_bar_dealer_promotion include is not stored as a bare
 * view; bind wraps its root in a ToolBarPromotionDealerBackBinding first.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout there, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBookingService;

  @NonNull
  public final TextView btnFollowDetailPromotion;

  @NonNull
  public final LinearLayout linearBookingServiceButton;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final ImageView promotionDetailBannerImage;

  /**
   * Built in bind from the view with id tool_bar_dealer_promotion.
   */
  @NonNull
  public final ToolBarPromotionDealerBackBinding toolBarDealerPromotion;

  /**
   * Despite the tv prefix, this is a WebView, and bind's assignment casts to WebView, so the
   * layout must declare one under this id.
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

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBookingService, @NonNull TextView btnFollowDetailPromotion,
      @NonNull LinearLayout linearBookingServiceButton, @NonNull FrameLayout progressLoading,
      @NonNull ImageView promotionDetailBannerImage,
      @NonNull ToolBarPromotionDealerBackBinding toolBarDealerPromotion,
      @NonNull WebView tvContentDetailPromotion, @NonNull TextView tvLocationDetailPromotion,
      @NonNull TextView tvPhoneDetailPromotion, @NonNull TextView tvTimeDetailPromotion,
      @NonNull TextView tvTitleDetailPromotion) {
    this.rootView = rootView;
    this.btnBookingService = btnBookingService;
    this.btnFollowDetailPromotion = btnFollowDetailPromotion;
    this.linearBookingServiceButton = linearBookingServiceButton;
    this.progressLoading = progressLoading;
    this.promotionDetailBannerImage = promotionDetailBannerImage;
    this.toolBarDealerPromotion = toolBarDealerPromotion;
    this.tvContentDetailPromotion = tvContentDetailPromotion;
    this.tvLocationDetailPromotion = tvLocationDetailPromotion;
    this.tvPhoneDetailPromotion = tvPhoneDetailPromotion;
    this.tvTimeDetailPromotion = tvTimeDetailPromotion;
    this.tvTitleDetailPromotion = tvTitleDetailPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout's root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    // Adds the root by hand, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Declaring id before the labelled block keeps the last attempted id visible to the error code
    // after a break.
    missingId: {
      id = R.id.btn_booking_service;
      TextView btnBookingService = rootView.findViewById(id);
      if (btnBookingService == null) {
        break missingId;
      }

      id = R.id.btn_follow_detail_promotion;
      TextView btnFollowDetailPromotion = rootView.findViewById(id);
      if (btnFollowDetailPromotion == null) {
        break missingId;
      }

      id = R.id.linear_booking_service_button;
      LinearLayout linearBookingServiceButton = rootView.findViewById(id);
      if (linearBookingServiceButton == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      FrameLayout progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.promotion_detail_banner_image;
      ImageView promotionDetailBannerImage = rootView.findViewById(id);
      if (promotionDetailBannerImage == null) {
        break missingId;
      }

      id = R.id.tool_bar_dealer_promotion;
      // Fetched as a plain View because it is the root of an included layout; the next line wraps
      // it, and any exception from that bind propagates out of this one unchanged.
      View toolBarDealerPromotion = rootView.findViewById(id);
      if (toolBarDealerPromotion == null) {
        break missingId;
      }
      ToolBarPromotionDealerBackBinding binding_toolBarDealerPromotion = ToolBarPromotionDealerBackBinding.bind(toolBarDealerPromotion);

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

      // Reached only when all eleven lookups succeed. Several arguments share a type, such as the
      // TextViews, so their order must stay in step with the constructor.
      return new ActivityPromotionDetailBinding((RelativeLayout) rootView, btnBookingService,
          btnFollowDetailPromotion, linearBookingServiceButton, progressLoading,
          promotionDetailBannerImage, binding_toolBarDealerPromotion, tvContentDetailPromotion,
          tvLocationDetailPromotion, tvPhoneDetailPromotion, tvTimeDetailPromotion,
          tvTitleDetailPromotion);
    }
    // Example: if every view up to the banner image is found but tool_bar_dealer_promotion is not,
    // the message names package:id/tool_bar_dealer_promotion, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
