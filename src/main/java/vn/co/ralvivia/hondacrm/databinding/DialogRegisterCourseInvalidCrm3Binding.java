/*
 * Binds the dialog_register_course_invalid_crm3 layout, a CardView holding three text views, one
 * of them stored as btnOk. Inflate builds the view tree and hands it to bind. Bind looks up the
 * three ids in order and returns an instance only if all three are found. Otherwise it throws with
 * the name of the first one missing.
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

public final class DialogRegisterCourseInvalidCrm3Binding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts it to CardView, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvServiceBookingSuccessfully;

  @NonNull
  public final TextView tvTitleRegisterCourse;

  /**
   * Private constructor reached only from bind after the three lookups succeeded.
   */
  private DialogRegisterCourseInvalidCrm3Binding(@NonNull CardView rootView,
      @NonNull TextView btnOk, @NonNull TextView tvServiceBookingSuccessfully,
      @NonNull TextView tvTitleRegisterCourse) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvServiceBookingSuccessfully = tvServiceBookingSuccessfully;
    this.tvTitleRegisterCourse = tvTitleRegisterCourse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCourseInvalidCrm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCourseInvalidCrm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater. With attachToParent true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_register_course_invalid_crm3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCourseInvalidCrm3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so later views are not
    // checked.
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

      id = R.id.tv_title_register_course;
      TextView tvTitleRegisterCourse = rootView.findViewById(id);
      if (tvTitleRegisterCourse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogRegisterCourseInvalidCrm3Binding((CardView) rootView, btnOk,
          tvServiceBookingSuccessfully, tvTitleRegisterCourse);
    }
    // Example: if only tv_title_register_course is missing, id is R.id.tv_title_register_course
    // here, and the message ends with its full resource name, ending in
    // id/tv_title_register_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
