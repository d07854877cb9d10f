/*
 * Wraps one inflated booking-service row and exposes nine descendant views, plus the LinearLayout
 * root, as typed non-null fields. Both inflate overloads load the row layout without attaching it
 * and then call bind; a caller can also pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and builds the binding only after every lookup succeeds.
 * The first missing id ends the lookups with an exception that names that id. The root must itself
 * be a LinearLayout, because it is cast and also reused as the itemBookingService field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemBookingServiceUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeDetail;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemBookingService;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView timeBooking;

  @NonNull
  public final TextView titleBookingService;

  @NonNull
  public final LinearLayout viewStatusBooking;

  private ItemBookingServiceUi20Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSeeDetail, @NonNull TextView dealer,
      @NonNull ImageView icCalendar, @NonNull ImageView imgAlert,
      @NonNull LinearLayout itemBookingService, @NonNull LinearLayout layoutInfo,
      @NonNull TextView statusBooking, @NonNull TextView timeBooking,
      @NonNull TextView titleBookingService, @NonNull LinearLayout viewStatusBooking) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.dealer = dealer;
    this.icCalendar = icCalendar;
    this.imgAlert = imgAlert;
    this.itemBookingService = itemBookingService;
    this.layoutInfo = layoutInfo;
    this.statusBooking = statusBooking;
    this.timeBooking = timeBooking;
    this.titleBookingService = titleBookingService;
    this.viewStatusBooking = viewStatusBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters on the row root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind needs, while a non-null
    // parent still supplies layout parameters. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_service_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceUi20Binding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the exception names exactly the view
    // that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path, and reaching the return
    // means all nine views were found. If several ids are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.btn_see_detail;
      AppCompatTextView btnSeeDetail = rootView.findViewById(id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = rootView.findViewById(id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = rootView.findViewById(id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout itemBookingService = (LinearLayout) rootView;

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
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

      id = R.id.view_status_booking;
      LinearLayout viewStatusBooking = rootView.findViewById(id);
      if (viewStatusBooking == null) {
        break missingId;
      }

      return new ItemBookingServiceUi20Binding((LinearLayout) rootView, btnSeeDetail, dealer,
          icCalendar, imgAlert, itemBookingService, layoutInfo, statusBooking, timeBooking,
          titleBookingService, viewStatusBooking);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
