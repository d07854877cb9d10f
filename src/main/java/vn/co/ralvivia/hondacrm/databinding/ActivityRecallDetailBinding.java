/*
 * Binds the views of the activity_recall_detail layout, whose root must be a ConstraintLayout, to
 * typed final fields. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up each required id in order and wraps the toolbar_event view in a ToolBarBackBinding. It
 * returns an instance only when all nine lookups succeed; otherwise it throws with the name of the
 * first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRecallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout LoadProgressBar;

  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final LinearLayout idRecallDetail;

  @NonNull
  public final TextView tfInformationDetail;

  @NonNull
  public final TextView titleCampaignName;

  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final LinearLayout viewBooking;

  @NonNull
  public final WebView wvBenefitsWarranty;

  /**
   * Reached only from bind after every lookup succeeded, so every field is non-null.
   */
  private ActivityRecallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout LoadProgressBar, @NonNull TextView btnBookAService,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull LinearLayout idRecallDetail,
      @NonNull TextView tfInformationDetail, @NonNull TextView titleCampaignName,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull LinearLayout viewBooking,
      @NonNull WebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.LoadProgressBar = LoadProgressBar;
    this.btnBookAService = btnBookAService;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.idRecallDetail = idRecallDetail;
    this.tfInformationDetail = tfInformationDetail;
    this.titleCampaignName = titleCampaignName;
    this.toolbarEvent = toolbarEvent;
    this.viewBooking = viewBooking;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    // Attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error code with id still set to
   * that lookup's id. For example, a layout without wv_benefits_warranty passes the first eight
   * checks and then reports wv_benefits_warranty.
   */
  @NonNull
  public static ActivityRecallDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LoadProgressBar;
      FrameLayout LoadProgressBar = rootView.findViewById(id);
      if (LoadProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_book_a_service;
      TextView btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.id_recall_detail;
      LinearLayout idRecallDetail = rootView.findViewById(id);
      if (idRecallDetail == null) {
        break missingId;
      }

      id = R.id.tf_information_detail;
      TextView tfInformationDetail = rootView.findViewById(id);
      if (tfInformationDetail == null) {
        break missingId;
      }

      id = R.id.title_campaign_name;
      TextView titleCampaignName = rootView.findViewById(id);
      if (titleCampaignName == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped in a ToolBarBackBinding, which is what the
      // toolbarEvent field stores.
      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.view_booking;
      LinearLayout viewBooking = rootView.findViewById(id);
      if (viewBooking == null) {
        break missingId;
      }

      id = R.id.wv_benefits_warranty;
      WebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A different root type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityRecallDetailBinding((ConstraintLayout) rootView, LoadProgressBar,
          btnBookAService, frameFloatingPromotion, idRecallDetail, tfInformationDetail,
          titleCampaignName, binding_toolbarEvent, viewBooking, wvBenefitsWarranty);
    }
    // Runs only when the block was left by break; the id's resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
