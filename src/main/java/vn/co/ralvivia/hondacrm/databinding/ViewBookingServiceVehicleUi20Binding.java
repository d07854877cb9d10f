/*
 * Gives typed access to the views of the view_booking_service_vehicle_ui_2_0 layout: text, image,
 * layout and RecyclerView children under a LinearLayout root. inflate builds the tree and hands
 * the root to bind. bind looks up twelve children by id in field order and throws
 * NullPointerException with the first missing id's resource name. If all are found, the root is
 * passed twice to the private constructor: as rootView and as viewBookingService.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewBookingServiceVehicleUi20Binding implements ViewBinding {
  /**
   * Private root, read through getRoot. It is always the same object as viewBookingService.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView headerViewBookingService;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView img2Dot;

  @NonNull
  public final ImageView imgAlertBookingService;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Looked up by id like the text and image views. bind only checks that it exists, not what
   * adapter or contents it has.
   */
  @NonNull
  public final RecyclerView rvBookingService;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView timeBooking;

  @NonNull
  public final TextView titleBookingService;

  @NonNull
  public final TextView tvSeeDetailBookingService;

  /**
   * Not looked up by id: bind assigns the root itself here. Code that changes this view therefore
   * changes the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewBookingService;

  /**
   * A LinearLayout found by id anywhere under the root. It is separate from viewBookingService,
   * the root.
   */
  @NonNull
  public final LinearLayout viewBookingSingle;

  private ViewBookingServiceVehicleUi20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dealer, @NonNull TextView headerViewBookingService,
      @NonNull ImageView icCalendar, @NonNull ImageView img2Dot,
      @NonNull ImageView imgAlertBookingService, @NonNull LinearLayout layoutInfo,
      @NonNull RecyclerView rvBookingService, @NonNull TextView statusBooking,
      @NonNull TextView timeBooking, @NonNull TextView titleBookingService,
      @NonNull TextView tvSeeDetailBookingService, @NonNull LinearLayout viewBookingService,
      @NonNull LinearLayout viewBookingSingle) {
    this.rootView = rootView;
    this.dealer = dealer;
    this.headerViewBookingService = headerViewBookingService;
    this.icCalendar = icCalendar;
    this.img2Dot = img2Dot;
    this.imgAlertBookingService = imgAlertBookingService;
    this.layoutInfo = layoutInfo;
    this.rvBookingService = rvBookingService;
    this.statusBooking = statusBooking;
    this.timeBooking = timeBooking;
    this.titleBookingService = titleBookingService;
    this.tvSeeDetailBookingService = tvSeeDetailBookingService;
    this.viewBookingService = viewBookingService;
    this.viewBookingSingle = viewBookingSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingServiceVehicleUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingServiceVehicleUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's LinearLayout root and not
    // the parent. bind relies on that when it casts rootView.
    View root = inflater.inflate(R.layout.view_booking_service_vehicle_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingServiceVehicleUi20Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Eleven lookups run before viewBookingService and one after it, in field order. Each stores
    // its id first, so a failed check leaves id naming that view.
    missingId: {
      id = R.id.dealer;
      TextView dealer = rootView.findViewById(id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.header_view_booking_service;
      TextView headerViewBookingService = rootView.findViewById(id);
      if (headerViewBookingService == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = rootView.findViewById(id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.img_2_dot;
      ImageView img2Dot = rootView.findViewById(id);
      if (img2Dot == null) {
        break missingId;
      }

      id = R.id.img_alert_booking_service;
      ImageView imgAlertBookingService = rootView.findViewById(id);
      if (imgAlertBookingService == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.rv_booking_service;
      RecyclerView rvBookingService = rootView.findViewById(id);
      if (rvBookingService == null) {
        break missingId;
      }

      id = R.id.status_booking;
      TextView statusBooking = rootView.findViewById(id);
      if (statusBooking == null) {
        break missingId;
      }

      id = R.id.time_booking;
      TextView timeBooking = rootView.findViewById(id);
      if (timeBooking == null) {
        break missingId;
      }

      id = R.id.title_booking_service;
      TextView titleBookingService = rootView.findViewById(id);
      if (titleBookingService == null) {
        break missingId;
      }

      id = R.id.tv_see_detail_booking_service;
      TextView tvSeeDetailBookingService = rootView.findViewById(id);
      if (tvSeeDetailBookingService == null) {
        break missingId;
      }

      // Taken from the root, so it has no null check and never appears in the error message. A
      // root that is not a LinearLayout throws ClassCastException here, before view_booking_single
      // is checked.
      LinearLayout viewBookingService = (LinearLayout) rootView;

      id = R.id.view_booking_single;
      LinearLayout viewBookingSingle = rootView.findViewById(id);
      if (viewBookingSingle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and viewBookingService parameters.
      return new ViewBookingServiceVehicleUi20Binding((LinearLayout) rootView, dealer,
          headerViewBookingService, icCalendar, img2Dot, imgAlertBookingService, layoutInfo,
          rvBookingService, statusBooking, timeBooking, titleBookingService, tvSeeDetailBookingService,
          viewBookingService, viewBookingSingle);
    }
    // Reached only through a break. For example, if dealer through layout_info are all found but
    // rv_booking_service is missing, the message ends with that id's resource name and the last
    // five ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
