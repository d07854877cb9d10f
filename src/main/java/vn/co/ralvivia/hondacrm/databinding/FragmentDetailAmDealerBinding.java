/*
 * Holds typed references to the views of the fragment_detail_am_dealer layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * twenty-four required views one by one, each found directly or, for the toolBar entry, wrapped in
 * a ToolBarDetailDealerBinding. It passes them with the root to the private constructor. The first
 * missing id stops binding with a NullPointerException naming it, so no field of a returned
 * instance is null.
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

public final class FragmentDetailAmDealerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBookingService;

  @NonNull
  public final ImageView btnDirection;

  @NonNull
  public final ConstraintLayout btnFollowDealer;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnSelectVehicle;

  @NonNull
  public final TextView btnTestDrive;

  @NonNull
  public final ImageView icBtnFollow;

  @NonNull
  public final LinearLayout icGreenHead;

  @NonNull
  public final LinearLayout icRecommended;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout layoutDetailAmDealer;

  @NonNull
  public final LinearLayout layoutGroupPromotion;

  @NonNull
  public final ConstraintLayout layoutServiceButton;

  @NonNull
  public final ConstraintLayout listVehicleTestDrive;

  /**
   * Only the view is bound; this class sets neither adapter nor layout manager, so both must come
   * from the caller before any item appears.
   */
  @NonNull
  public final RecyclerView rcvListPromotion;

  /**
   * Like rcvListPromotion, this list gets no adapter or layout manager here; the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView rcvListVehicle;

  /**
   * A nested binding rather than a view: bind finds the view with id toolBar and passes it to
   * ToolBarDetailDealerBinding.bind, whose fields reach the toolbar's children.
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
  public final TextView txtSelectVehicle;

  @NonNull
  public final TextView txtTestDriveProgram;

  @NonNull
  public final TextView txtTimeWorking;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   * Parameter order must match bind's call exactly. Many parameters are TextViews, LinearLayouts
   * or ConstraintLayouts, so swapping two of the same type would compile and silently bind, for
   * example, txtLocation to the distance view.
   */
  private FragmentDetailAmDealerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBookingService, @NonNull ImageView btnDirection,
      @NonNull ConstraintLayout btnFollowDealer, @NonNull TextView btnSelect,
      @NonNull TextView btnSelectVehicle, @NonNull TextView btnTestDrive,
      @NonNull ImageView icBtnFollow, @NonNull LinearLayout icGreenHead,
      @NonNull LinearLayout icRecommended, @NonNull ImageView imageView9,
      @NonNull LinearLayout layoutDetailAmDealer, @NonNull LinearLayout layoutGroupPromotion,
      @NonNull ConstraintLayout layoutServiceButton, @NonNull ConstraintLayout listVehicleTestDrive,
      @NonNull RecyclerView rcvListPromotion, @NonNull RecyclerView rcvListVehicle,
      @NonNull ToolBarDetailDealerBinding toolBar, @NonNull TextView txtDistance,
      @NonNull TextView txtFollowDealer, @NonNull TextView txtLocation,
      @NonNull TextView txtPhoneNumberDealer, @NonNull TextView txtRecommended,
      @NonNull TextView txtSelectVehicle, @NonNull TextView txtTestDriveProgram,
      @NonNull TextView txtTimeWorking) {
    this.rootView = rootView;
    this.btnBookingService = btnBookingService;
    this.btnDirection = btnDirection;
    this.btnFollowDealer = btnFollowDealer;
    this.btnSelect = btnSelect;
    this.btnSelectVehicle = btnSelectVehicle;
    this.btnTestDrive = btnTestDrive;
    this.icBtnFollow = icBtnFollow;
    this.icGreenHead = icGreenHead;
    this.icRecommended = icRecommended;
    this.imageView9 = imageView9;
    this.layoutDetailAmDealer = layoutDetailAmDealer;
    this.layoutGroupPromotion = layoutGroupPromotion;
    this.layoutServiceButton = layoutServiceButton;
    this.listVehicleTestDrive = listVehicleTestDrive;
    this.rcvListPromotion = rcvListPromotion;
    this.rcvListVehicle = rcvListVehicle;
    this.toolBar = toolBar;
    this.txtDistance = txtDistance;
    this.txtFollowDealer = txtFollowDealer;
    this.txtLocation = txtLocation;
    this.txtPhoneNumberDealer = txtPhoneNumberDealer;
    this.txtRecommended = txtRecommended;
    this.txtSelectVehicle = txtSelectVehicle;
    this.txtTestDriveProgram = txtTestDriveProgram;
    this.txtTimeWorking = txtTimeWorking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received and cast; this is the view to place in a
    // container, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static FragmentDetailAmDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build layout params
    // from, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAmDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, and the
    // parent serves only for layout params. Attaching then happens via addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_am_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAmDealerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block, it still holds the
    // id that was not found. Because lookups run in this fixed order, only the first missing view
    // is named: if both btn_direction and txt_location are absent, the break happens at
    // btn_direction and the message names that one.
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

      id = R.id.btn_select;
      TextView btnSelect = (TextView) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_vehicle;
      TextView btnSelectVehicle = (TextView) rootView.findViewById(id);
      if (btnSelectVehicle == null) {
        break missingId;
      }

      id = R.id.btn_test_drive;
      TextView btnTestDrive = (TextView) rootView.findViewById(id);
      if (btnTestDrive == null) {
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

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layout_detail_am_dealer;
      LinearLayout layoutDetailAmDealer = (LinearLayout) rootView.findViewById(id);
      if (layoutDetailAmDealer == null) {
        break missingId;
      }

      id = R.id.layout_group_promotion;
      LinearLayout layoutGroupPromotion = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupPromotion == null) {
        break missingId;
      }

      id = R.id.layout_service_button;
      ConstraintLayout layoutServiceButton = (ConstraintLayout) rootView.findViewById(id);
      if (layoutServiceButton == null) {
        break missingId;
      }

      id = R.id.list_vehicle_test_drive;
      ConstraintLayout listVehicleTestDrive = (ConstraintLayout) rootView.findViewById(id);
      if (listVehicleTestDrive == null) {
        break missingId;
      }

      id = R.id.rcv_list_promotion;
      RecyclerView rcvListPromotion = (RecyclerView) rootView.findViewById(id);
      if (rcvListPromotion == null) {
        break missingId;
      }

      id = R.id.rcv_list_vehicle;
      RecyclerView rcvListVehicle = (RecyclerView) rootView.findViewById(id);
      if (rcvListVehicle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View since its type is not needed here; only its children matter, and
      // those are bound by the nested binding below.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever ToolBarDetailDealerBinding.bind does on a
      // bad toolbar happens before txt_distance and the later ids are checked.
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

      id = R.id.txt_select_vehicle;
      TextView txtSelectVehicle = (TextView) rootView.findViewById(id);
      if (txtSelectVehicle == null) {
        break missingId;
      }

      id = R.id.txt_test_drive_program;
      TextView txtTestDriveProgram = (TextView) rootView.findViewById(id);
      if (txtTestDriveProgram == null) {
        break missingId;
      }

      id = R.id.txt_time_working;
      TextView txtTimeWorking = (TextView) rootView.findViewById(id);
      if (txtTimeWorking == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout root to
      // be a FrameLayout, otherwise ClassCastException is thrown here rather than a missing-id
      // error.
      return new FragmentDetailAmDealerBinding((FrameLayout) rootView, btnBookingService,
          btnDirection, btnFollowDealer, btnSelect, btnSelectVehicle, btnTestDrive, icBtnFollow,
          icGreenHead, icRecommended, imageView9, layoutDetailAmDealer, layoutGroupPromotion,
          layoutServiceButton, listVehicleTestDrive, rcvListPromotion, rcvListVehicle,
          binding_toolBar, txtDistance, txtFollowDealer, txtLocation, txtPhoneNumberDealer,
          txtRecommended, txtSelectVehicle, txtTestDriveProgram, txtTimeWorking);
    }
    // getResourceName maps the numeric id left by the break to its readable resource name, for
    // example one ending in id/txt_time_working, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
