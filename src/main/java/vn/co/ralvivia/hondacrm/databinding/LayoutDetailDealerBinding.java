/*
 * Binds the layout_detail_dealer layout: a FrameLayout root with text views, image views, linear
 * layouts, a ConstraintLayout, a RecyclerView and a nested toolbar layout. Both inflate methods
 * end in bind, which looks up fifteen views by ID in a fixed order and turns the toolbar view into
 * its own ToolBarDetailDealerBinding before it continues. The object is built only when every
 * lookup succeeds, so every public field is non-null. Otherwise a NullPointerException names the
 * first ID that was not found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutDetailDealerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBookingService;

  @NonNull
  public final ImageView btnDirection;

  /**
   * Typed as a ConstraintLayout, so bind's cast requires the view under this ID to be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnFollowDealer;

  @NonNull
  public final ImageView icBtnFollow;

  @NonNull
  public final LinearLayout icGreenHead;

  @NonNull
  public final LinearLayout icRecommended;

  @NonNull
  public final LinearLayout layoutGroupPromotion;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvListPromotion;

  /**
   * Holds a binding object rather than a View, so the toolbar's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ToolBarDetailDealerBinding toolBar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtFollowDealer;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPhoneNumberDealer;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtTimeWorking;

  /**
   * Only assigns; bind has already verified every argument, including the nested toolbar binding.
   */
  private LayoutDetailDealerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBookingService, @NonNull ImageView btnDirection,
      @NonNull ConstraintLayout btnFollowDealer, @NonNull ImageView icBtnFollow,
      @NonNull LinearLayout icGreenHead, @NonNull LinearLayout icRecommended,
      @NonNull LinearLayout layoutGroupPromotion, @NonNull RecyclerView rcvListPromotion,
      @NonNull ToolBarDetailDealerBinding toolBar, @NonNull TextView txtDistance,
      @NonNull TextView txtFollowDealer, @NonNull TextView txtLocation,
      @NonNull TextView txtPhoneNumberDealer, @NonNull TextView txtRecommended,
      @NonNull TextView txtTimeWorking) {
    this.rootView = rootView;
    this.btnBookingService = btnBookingService;
    this.btnDirection = btnDirection;
    this.btnFollowDealer = btnFollowDealer;
    this.icBtnFollow = icBtnFollow;
    this.icGreenHead = icGreenHead;
    this.icRecommended = icRecommended;
    this.layoutGroupPromotion = layoutGroupPromotion;
    this.rcvListPromotion = rcvListPromotion;
    this.toolBar = toolBar;
    this.txtDistance = txtDistance;
    this.txtFollowDealer = txtFollowDealer;
    this.txtLocation = txtLocation;
    this.txtPhoneNumberDealer = txtPhoneNumberDealer;
    this.txtRecommended = txtRecommended;
    this.txtTimeWorking = txtTimeWorking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_detail_dealer, parent, false);
    // attachToParent may be true only when parent is non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains each of the fifteen IDs, either itself or among
   * its descendants; a view of the wrong type fails with ClassCastException at its cast instead of
   * the missing-ID message.
   */
  @NonNull
  public static LayoutDetailDealerBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break it identifies the absent
    // view.
    int id;
    missingId: {
      id = R.id.btn_booking_service;
      TextView btnBookingService = (TextView) rootView.findViewById(id);
      if (btnBookingService == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      ImageView btnDirection = (ImageView) rootView.findViewById(id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_follow_dealer;
      ConstraintLayout btnFollowDealer = (ConstraintLayout) rootView.findViewById(id);
      if (btnFollowDealer == null) {
        break missingId;
      }

      id = R.id.ic_btn_follow;
      ImageView icBtnFollow = (ImageView) rootView.findViewById(id);
      if (icBtnFollow == null) {
        break missingId;
      }

      id = R.id.ic_green_head;
      LinearLayout icGreenHead = (LinearLayout) rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.ic_recommended;
      LinearLayout icRecommended = (LinearLayout) rootView.findViewById(id);
      if (icRecommended == null) {
        break missingId;
      }

      id = R.id.layout_group_promotion;
      LinearLayout layoutGroupPromotion = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupPromotion == null) {
        break missingId;
      }

      id = R.id.rcv_list_promotion;
      RecyclerView rcvListPromotion = (RecyclerView) rootView.findViewById(id);
      if (rcvListPromotion == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View with no cast, because the typing of its contents is left to the
      // nested binding.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is created before the later text views are looked up, so if this call
      // throws, the remaining IDs are never checked.
      ToolBarDetailDealerBinding binding_toolBar = ToolBarDetailDealerBinding.bind(toolBar);

      id = R.id.txt_distance;
      TextView txtDistance = (TextView) rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_follow_dealer;
      TextView txtFollowDealer = (TextView) rootView.findViewById(id);
      if (txtFollowDealer == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_dealer;
      TextView txtPhoneNumberDealer = (TextView) rootView.findViewById(id);
      if (txtPhoneNumberDealer == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = (TextView) rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txt_time_working;
      TextView txtTimeWorking = (TextView) rootView.findViewById(id);
      if (txtTimeWorking == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a FrameLayout passes
      // every lookup and then throws ClassCastException.
      return new LayoutDetailDealerBinding((FrameLayout) rootView, btnBookingService, btnDirection,
          btnFollowDealer, icBtnFollow, icGreenHead, icRecommended, layoutGroupPromotion,
          rcvListPromotion, binding_toolBar, txtDistance, txtFollowDealer, txtLocation,
          txtPhoneNumberDealer, txtRecommended, txtTimeWorking);
    }
    // Example: if R.id.txt_distance is absent while the toolbar and all earlier views exist, id
    // still holds R.id.txt_distance at the break and the message names it; the five views after it
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
