/*
 * Gives typed, null-checked access to the views of the activity_promotion_detail_search_dealer
 * layout. Callers get a binding from either inflate overload, which both end in bind, or by
 * passing an already inflated root straight to bind. bind looks up each required id under the root
 * in a fixed order and wraps the included toolbar in its own binding. Only when every lookup
 * succeeds does it call the private constructor, which stores the references in public final
 * fields. A missing view aborts the binding with an exception naming that id, so a partly filled
 * binding is never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPromotionDetailSearchDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookingService;

  @NonNull
  public final TextView btnFollowDetailPromotion;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout icSaved;

  @NonNull
  public final ImageView imgPromotionClose;

  @NonNull
  public final LinearLayout linearBookingServiceButton;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final ImageView promotionDetailBannerImage;

  /**
   * A binding object for the included toolbar rather than a raw View, built in bind from the view
   * found under tool_bar_dealer_promotion.
   */
  @NonNull
  public final ToolBarPromotionOfDealerBackBinding toolBarDealerPromotion;

  /**
   * Holds a WebView, not a TextView, so callers must fill it through WebView methods rather than
   * setText.
   */
  @NonNull
  public final WebView tvContentDetailPromotion;

  @NonNull
  public final TextView tvPromotionEndDate;

  @NonNull
  public final TextView tvPromotionNameDetailDealer;

  @NonNull
  public final TextView tvPromotionStartDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPhoneNumberDealer;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private, so the only instances are the ones bind creates after every reference has been
   * checked non-null; each argument is stored unchanged in its matching field.
   */
  private ActivityPromotionDetailSearchDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBookingService, @NonNull TextView btnFollowDetailPromotion,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout icSaved,
      @NonNull ImageView imgPromotionClose, @NonNull LinearLayout linearBookingServiceButton,
      @NonNull NestedScrollView nestedScrollView2, @NonNull FrameLayout progressLoading,
      @NonNull ImageView promotionDetailBannerImage,
      @NonNull ToolBarPromotionOfDealerBackBinding toolBarDealerPromotion,
      @NonNull WebView tvContentDetailPromotion, @NonNull TextView tvPromotionEndDate,
      @NonNull TextView tvPromotionNameDetailDealer, @NonNull TextView tvPromotionStartDate,
      @NonNull TextView txtEndTime, @NonNull TextView txtLocation,
      @NonNull TextView txtPhoneNumberDealer, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.btnBookingService = btnBookingService;
    this.btnFollowDetailPromotion = btnFollowDetailPromotion;
    this.constraintLayout3 = constraintLayout3;
    this.icSaved = icSaved;
    this.imgPromotionClose = imgPromotionClose;
    this.linearBookingServiceButton = linearBookingServiceButton;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressLoading = progressLoading;
    this.promotionDetailBannerImage = promotionDetailBannerImage;
    this.toolBarDealerPromotion = toolBarDealerPromotion;
    this.tvContentDetailPromotion = tvContentDetailPromotion;
    this.tvPromotionEndDate = tvPromotionEndDate;
    this.tvPromotionNameDetailDealer = tvPromotionNameDetailDealer;
    this.tvPromotionStartDate = tvPromotionStartDate;
    this.txtEndTime = txtEndTime;
    this.txtLocation = txtLocation;
    this.txtPhoneNumberDealer = txtPhoneNumberDealer;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, keeping its ConstraintLayout type for callers.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailSearchDealerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailSearchDealerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout params are built for it.
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_promotion_detail_search_dealer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailSearchDealerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still set to that
    // lookup's id, and reaching the return means every view was found.
    missingId: {
      id = R.id.btn_booking_service;
      TextView btnBookingService = rootView.findViewById(id);
      if (btnBookingService == null) {
        break missingId;
      }

      id = R.id.btn_follow_detail_promotion;
      TextView btnFollowDetailPromotion = rootView.findViewById(id);
      // Example: if btn_booking_service is found but btn_follow_detail_promotion is not, the break
      // leaves id as R.id.btn_follow_detail_promotion and all later lookups are skipped.
      if (btnFollowDetailPromotion == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ic_saved;
      LinearLayout icSaved = rootView.findViewById(id);
      if (icSaved == null) {
        break missingId;
      }

      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      id = R.id.linear_booking_service_button;
      LinearLayout linearBookingServiceButton = rootView.findViewById(id);
      if (linearBookingServiceButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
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
      // Looked up as a plain View because it is the root of an included layout. The null check
      // runs before the nested bind, so a missing include is reported under this id.
      View toolBarDealerPromotion = rootView.findViewById(id);
      if (toolBarDealerPromotion == null) {
        break missingId;
      }
      // Hands the include's root to the toolbar binding's own bind, and the result replaces the
      // raw view in the constructor call.
      ToolBarPromotionOfDealerBackBinding binding_toolBarDealerPromotion = ToolBarPromotionOfDealerBackBinding.bind(toolBarDealerPromotion);

      id = R.id.tv_content_detail_promotion;
      WebView tvContentDetailPromotion = rootView.findViewById(id);
      if (tvContentDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_end_date;
      TextView tvPromotionEndDate = rootView.findViewById(id);
      if (tvPromotionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name_detail_dealer;
      TextView tvPromotionNameDetailDealer = rootView.findViewById(id);
      if (tvPromotionNameDetailDealer == null) {
        break missingId;
      }

      id = R.id.tv_promotion_start_date;
      TextView tvPromotionStartDate = rootView.findViewById(id);
      if (tvPromotionStartDate == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_dealer;
      TextView txtPhoneNumberDealer = rootView.findViewById(id);
      if (txtPhoneNumberDealer == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityPromotionDetailSearchDealerBinding((ConstraintLayout) rootView,
          btnBookingService, btnFollowDetailPromotion, constraintLayout3, icSaved,
          imgPromotionClose, linearBookingServiceButton, nestedScrollView2, progressLoading,
          promotionDetailBannerImage, binding_toolBarDealerPromotion, tvContentDetailPromotion,
          tvPromotionEndDate, tvPromotionNameDetailDealer, tvPromotionStartDate, txtEndTime,
          txtLocation, txtPhoneNumberDealer, txtStartTime);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name,
    // in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
