/*
 * Binds the dialog_service_two_times_booking layout, a CardView root with three TextViews. It
 * looks up the same three ids as the booking-success binding but inflates its own layout resource.
 * Instances come from inflate, which calls bind on the fresh root, or from bind on a view inflated
 * elsewhere.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogServiceTwoTimesBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvServiceBookingSuccessfully;

  @NonNull
  public final TextView tvTitleServiceBooking;

  private DialogServiceTwoTimesBookingBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull TextView tvServiceBookingSuccessfully, @NonNull TextView tvTitleServiceBooking) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvServiceBookingSuccessfully = tvServiceBookingSuccessfully;
    this.tvTitleServiceBooking = tvTitleServiceBooking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTwoTimesBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTwoTimesBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind gets the CardView; the caller's attach request is
    // honoured by addView next.
    View root = inflater.inflate(R.layout.dialog_service_two_times_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTwoTimesBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups stop at the first null, leaving id set to that view's id for the error
    // below.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_service_booking_successfully;
      TextView tvServiceBookingSuccessfully = rootView.findViewById(id);
      if (tvServiceBookingSuccessfully == null) {
        break missingId;
      }

      id = R.id.tv_titleServiceBooking;
      TextView tvTitleServiceBooking = rootView.findViewById(id);
      if (tvTitleServiceBooking == null) {
        break missingId;
      }

      // Casting requires a CardView root; another root type throws ClassCastException.
      return new DialogServiceTwoTimesBookingBinding((CardView) rootView, btnOk,
          tvServiceBookingSuccessfully, tvTitleServiceBooking);
    }
    // Resolves the id to a name such as package:id/btn_ok for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
