/*
 * Binds the dialog_service_booking_successfully layout, whose root is a CardView holding an OK
 * TextView and two text views. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or from bind on an existing view. Every field is set once in the constructor and
 * never changes.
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

public final class DialogServiceBookingSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvServiceBookingSuccessfully;

  @NonNull
  public final TextView tvTitleServiceBooking;

  private DialogServiceBookingSuccessfullyBinding(@NonNull CardView rootView,
      @NonNull TextView btnOk, @NonNull TextView tvServiceBookingSuccessfully,
      @NonNull TextView tvTitleServiceBooking) {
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
  public static DialogServiceBookingSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBookingSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView itself; when attachToParent is true,
    // the parent gets it through addView next.
    View root = inflater.inflate(R.layout.dialog_service_booking_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBookingSuccessfullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All three ids must resolve under rootView. findViewById also checks rootView itself, and the
    // first failed lookup ends the block.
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

      // A root that is not a CardView throws ClassCastException at this cast.
      return new DialogServiceBookingSuccessfullyBinding((CardView) rootView, btnOk,
          tvServiceBookingSuccessfully, tvTitleServiceBooking);
    }
    // The NullPointerException carries the resource name of whichever id was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
