/*
 * Binds the activity_detail_dealer_promotion layout to typed, final view references, so callers
 * reach each widget without repeated lookups. An instance comes either from inflate, which builds
 * the view tree and may add it to a parent, or from bind, which takes a tree that is already
 * inflated. Both paths end in bind. It resolves every required ID under the root and throws a
 * NullPointerException naming the first ID it cannot find. The toolbar is held as its own nested
 * binding, and getRoot returns the ConstraintLayout root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, through the private constructor, and bind checks each view for
 * null first, so every public field is non-null once an instance exists.
 */
public final class ActivityDetailDealerPromotionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as the ViewBinding interface requires. bind casts
   * the given root to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookingDetailPromotion;

  @NonNull
  public final ImageView checkInButton;

  @NonNull
  public final View checkInButtonShadow;

  @NonNull
  public final View checkInView;

  @NonNull
  public final ConstraintLayout checkInWrapperView;

  @NonNull
  public final View dealerPromotionBackgroundView;

  /**
   * A ConstraintLayout Group applies visibility changes to all of the views it references at once,
   * so hiding it hides that whole set.
   */
  @NonNull
  public final Group dealerPromotionGroup;

  @NonNull
  public final NestedScrollView dealerPromotionMainView;

  @NonNull
  public final TextView dealerPromotionNoDataTextview;

  @NonNull
  public final FrameLayout detailDealerButtonBookingWrapper;

  @NonNull
  public final TextView detailPromotionTestDriveButton;

  @NonNull
  public final TextView detailPromotionViewProductButton;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final TextView mBtnFollowNew;

  @NonNull
  public final LinearLayout mViewBtnVisible;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final ImageView promotionDetailBannerImage;

  /**
   * This holds the binding of the included toolbar layout, not a View. The toolbar's child views
   * are reached through that binding, and its root View is not stored in this class.
   */
  @NonNull
  public final ToolBarPromotionDealerBackBinding toolBarDealerPromotion;

  /**
   * Despite the tv prefix this is a WebView, so it shows content through WebView load calls rather
   * than setText.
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
   * Only stores the references. It does no lookups or null checks and relies on bind to have
   * verified every argument.
   */
  private ActivityDetailDealerPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBookingDetailPromotion, @NonNull ImageView checkInButton,
      @NonNull View checkInButtonShadow, @NonNull View checkInView,
      @NonNull ConstraintLayout checkInWrapperView,
      @NonNull View dealerPromotionBackgroundView, @NonNull Group dealerPromotionGroup,
      @NonNull NestedScrollView dealerPromotionMainView,
      @NonNull TextView dealerPromotionNoDataTextview,
      @NonNull FrameLayout detailDealerButtonBookingWrapper,
      @NonNull TextView detailPromotionTestDriveButton,
      @NonNull TextView detailPromotionViewProductButton,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull TextView mBtnFollowNew,
      @NonNull LinearLayout mViewBtnVisible, @NonNull FrameLayout progressLoading,
      @NonNull ImageView promotionDetailBannerImage,
      @NonNull ToolBarPromotionDealerBackBinding toolBarDealerPromotion,
      @NonNull WebView tvContentDetailPromotion, @NonNull TextView tvLocationDetailPromotion,
      @NonNull TextView tvPhoneDetailPromotion, @NonNull TextView tvTimeDetailPromotion,
      @NonNull TextView tvTitleDetailPromotion) {
    this.rootView = rootView;
    this.btnBookingDetailPromotion = btnBookingDetailPromotion;
    this.checkInButton = checkInButton;
    this.checkInButtonShadow = checkInButtonShadow;
    this.checkInView = checkInView;
    this.checkInWrapperView = checkInWrapperView;
    this.dealerPromotionBackgroundView = dealerPromotionBackgroundView;
    this.dealerPromotionGroup = dealerPromotionGroup;
    this.dealerPromotionMainView = dealerPromotionMainView;
    this.dealerPromotionNoDataTextview = dealerPromotionNoDataTextview;
    this.detailDealerButtonBookingWrapper = detailDealerButtonBookingWrapper;
    this.detailPromotionTestDriveButton = detailPromotionTestDriveButton;
    this.detailPromotionViewProductButton = detailPromotionViewProductButton;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.mBtnFollowNew = mBtnFollowNew;
    this.mViewBtnVisible = mViewBtnVisible;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDealerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to resolve the root's layout_
    // attributes against, and those attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDealerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_detail_dealer_promotion, parent, false);
    // Attaching needs a parent. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDealerPromotionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message reports.
    int id;
    // Each step sets id before calling findViewById, which searches the root and all its
    // descendants, and leaves the block on the first null. For example, if only check_in_view is
    // absent, the first three lookups succeed, id becomes R.id.check_in_view, the break jumps past
    // the return, and the exception names that ID. When several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.btn_booking_detail_promotion;
      TextView btnBookingDetailPromotion = rootView.findViewById(id);
      if (btnBookingDetailPromotion == null) {
        break missingId;
      }

      id = R.id.check_in_button;
      ImageView checkInButton = rootView.findViewById(id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.check_in_button_shadow;
      View checkInButtonShadow = rootView.findViewById(id);
      if (checkInButtonShadow == null) {
        break missingId;
      }

      id = R.id.check_in_view;
      View checkInView = rootView.findViewById(id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.check_in_wrapper_view;
      ConstraintLayout checkInWrapperView = rootView.findViewById(id);
      if (checkInWrapperView == null) {
        break missingId;
      }

      id = R.id.dealer_promotion_background_view;
      View dealerPromotionBackgroundView = rootView.findViewById(id);
      if (dealerPromotionBackgroundView == null) {
        break missingId;
      }

      id = R.id.dealer_promotion_group;
      Group dealerPromotionGroup = rootView.findViewById(id);
      if (dealerPromotionGroup == null) {
        break missingId;
      }

      id = R.id.dealer_promotion_main_view;
      NestedScrollView dealerPromotionMainView = rootView.findViewById(id);
      if (dealerPromotionMainView == null) {
        break missingId;
      }

      id = R.id.dealer_promotion_no_data_textview;
      TextView dealerPromotionNoDataTextview = rootView.findViewById(id);
      if (dealerPromotionNoDataTextview == null) {
        break missingId;
      }

      id = R.id.detail_dealer_button_booking_wrapper;
      FrameLayout detailDealerButtonBookingWrapper = rootView.findViewById(id);
      if (detailDealerButtonBookingWrapper == null) {
        break missingId;
      }

      id = R.id.detail_promotion_test_drive_button;
      TextView detailPromotionTestDriveButton = rootView.findViewById(id);
      if (detailPromotionTestDriveButton == null) {
        break missingId;
      }

      id = R.id.detail_promotion_view_product_button;
      TextView detailPromotionViewProductButton = rootView.findViewById(id);
      if (detailPromotionViewProductButton == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.mBtnFollowNew;
      TextView mBtnFollowNew = rootView.findViewById(id);
      if (mBtnFollowNew == null) {
        break missingId;
      }

      id = R.id.mViewBtnVisible;
      LinearLayout mViewBtnVisible = rootView.findViewById(id);
      if (mViewBtnVisible == null) {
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
      // Typed as a plain View because only its presence is checked here. The included layout's own
      // binding interprets it on the next step.
      View toolBarDealerPromotion = rootView.findViewById(id);
      if (toolBarDealerPromotion == null) {
        break missingId;
      }
      // Only runs after the null check above, so the nested bind always receives a real view. Its
      // result, not the raw View, is what the constructor stores.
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

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ActivityDetailDealerPromotionBinding((ConstraintLayout) rootView,
          btnBookingDetailPromotion, checkInButton, checkInButtonShadow, checkInView,
          checkInWrapperView, dealerPromotionBackgroundView, dealerPromotionGroup,
          dealerPromotionMainView, dealerPromotionNoDataTextview, detailDealerButtonBookingWrapper,
          detailPromotionTestDriveButton, detailPromotionViewProductButton, frameFloatingPromotion,
          mBtnFollowNew, mViewBtnVisible, progressLoading, promotionDetailBannerImage,
          binding_toolBarDealerPromotion, tvContentDetailPromotion, tvLocationDetailPromotion,
          tvPhoneDetailPromotion, tvTimeDetailPromotion, tvTitleDetailPromotion);
    }
    // getResourceName returns the full package:type/entry name of the ID, which makes the message
    // point at the exact layout entry. It throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast while binding instead of handing out a binding that has null fields, so a layout
    // that lacks a required view fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
