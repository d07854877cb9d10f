/*
 * Binds the dialog_booking_reminder layout: a LinearLayout root with seven TextViews, two used as
 * buttons and five as text fields. The inflate overloads create the view tree and hand it to bind.
 * bind looks the seven views up in a fixed order and builds the holder only when every one is
 * present. Callers reach each view through the public final fields once construction succeeds, and
 * reach the root through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogBookingReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelBookingReminder;

  @NonNull
  public final TextView btnNavigationDealer;

  @NonNull
  public final TextView txtAddressBooking;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTimeBooking;

  @NonNull
  public final TextView txtTitleSchedule;

  @NonNull
  public final TextView txtVehicleBooking;

  private DialogBookingReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelBookingReminder, @NonNull TextView btnNavigationDealer,
      @NonNull TextView txtAddressBooking, @NonNull TextView txtService,
      @NonNull TextView txtTimeBooking, @NonNull TextView txtTitleSchedule,
      @NonNull TextView txtVehicleBooking) {
    this.rootView = rootView;
    this.btnCancelBookingReminder = btnCancelBookingReminder;
    this.btnNavigationDealer = btnNavigationDealer;
    this.txtAddressBooking = txtAddressBooking;
    this.txtService = txtService;
    this.txtTimeBooking = txtTimeBooking;
    this.txtTitleSchedule = txtTitleSchedule;
    this.txtVehicleBooking = txtVehicleBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params can still apply. Attachment is done
    // by hand with addView only when the flag asks for it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout change that drops one of the seven IDs fails
    // here at runtime with a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static DialogBookingReminderBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order the fields are declared. Because id is overwritten before
    // each search, a break leaves it holding the first absent ID. For example, if txt_service and
    // txt_time_booking were both missing, only txt_service would be reported.
    missingId: {
      id = R.id.btn_cancel_booking_reminder;
      TextView btnCancelBookingReminder = rootView.findViewById(id);
      if (btnCancelBookingReminder == null) {
        break missingId;
      }

      id = R.id.btn_navigation_dealer;
      TextView btnNavigationDealer = rootView.findViewById(id);
      if (btnNavigationDealer == null) {
        break missingId;
      }

      id = R.id.txt_address_booking;
      TextView txtAddressBooking = rootView.findViewById(id);
      if (txtAddressBooking == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_time_booking;
      TextView txtTimeBooking = rootView.findViewById(id);
      if (txtTimeBooking == null) {
        break missingId;
      }

      id = R.id.txt_title_schedule;
      TextView txtTitleSchedule = rootView.findViewById(id);
      if (txtTitleSchedule == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_booking;
      TextView txtVehicleBooking = rootView.findViewById(id);
      if (txtVehicleBooking == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DialogBookingReminderBinding((LinearLayout) rootView, btnCancelBookingReminder,
          btnNavigationDealer, txtAddressBooking, txtService, txtTimeBooking, txtTitleSchedule,
          txtVehicleBooking);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
