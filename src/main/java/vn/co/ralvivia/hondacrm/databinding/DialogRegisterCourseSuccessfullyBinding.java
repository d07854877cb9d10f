/*
 * Wraps the course-registration success dialog layout and keeps its CardView root and three
 * TextViews in final fields, so callers can reach them without looking them up again. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each required child by ID and
 * builds the holder, and it can also be called on a view that was inflated elsewhere. If any child
 * is missing, construction stops with an exception that names that ID.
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

public final class DialogRegisterCourseSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvServiceBookingSuccessfully;

  @NonNull
  public final TextView tvTitleRegisterCourse;

  /**
   * The constructor is private so that instances only come from bind, which has already checked
   * that every view is non-null.
   */
  private DialogRegisterCourseSuccessfullyBinding(@NonNull CardView rootView,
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
  public static DialogRegisterCourseSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, and its layout params are not computed
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCourseSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards, so the
    // view passed to bind is the layout's own root and not the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_register_course_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCourseSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that failed. For example, if btn_ok is found but tv_service_booking_successfully is not, the
    // message names tv_service_booking_successfully.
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

      // The cast requires the layout root to be a CardView; binding any other view type throws
      // ClassCastException here.
      return new DialogRegisterCourseSuccessfullyBinding((CardView) rootView, btnOk,
          tvServiceBookingSuccessfully, tvTitleRegisterCourse);
    }
    // The numeric ID is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
