/*
 * Ties one inflated item_course layout to typed fields: the ic_calendar_course and lineBottom
 * ImageViews, an mViewBottom view, four course TextViews and the root LinearLayout. The root is
 * also exposed as mLine. Both inflate overloads build the tree and hand the root to bind. bind
 * looks up six child IDs in order and builds the holder only when all exist; a missing one raises
 * an exception naming it.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCalendarCourse;

  /**
   * Typed as ImageView here, so the lineBottom element in item_course must be an ImageView or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ImageView lineBottom;

  /**
   * Same object as rootView; bind takes it from the root rather than by ID.
   */
  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final TextView tvDateCourse;

  @NonNull
  public final TextView tvDayCourse;

  @NonNull
  public final TextView tvLocationCourse;

  @NonNull
  public final TextView tvTimeCourse;

  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCalendarCourse,
      @NonNull ImageView lineBottom, @NonNull LinearLayout mLine, @NonNull View mViewBottom,
      @NonNull TextView tvDateCourse, @NonNull TextView tvDayCourse,
      @NonNull TextView tvLocationCourse, @NonNull TextView tvTimeCourse) {
    this.rootView = rootView;
    this.icCalendarCourse = icCalendarCourse;
    this.lineBottom = lineBottom;
    this.mLine = mLine;
    this.mViewBottom = mViewBottom;
    this.tvDateCourse = tvDateCourse;
    this.tvDayCourse = tvDayCourse;
    this.tvLocationCourse = tvLocationCourse;
    this.tvTimeCourse = tvTimeCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the failure path knows which view was missing; if
    // tv_day_course is absent, the later lookups are skipped and the message names tv_day_course.
    missingId: {
      id = R.id.ic_calendar_course;
      ImageView icCalendarCourse = rootView.findViewById(id);
      if (icCalendarCourse == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      ImageView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so no break can happen here and id keeps
      // R.id.lineBottom until the next step.
      LinearLayout mLine = (LinearLayout) rootView;

      id = R.id.mViewBottom;
      View mViewBottom = rootView.findViewById(id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.tv_date_course;
      TextView tvDateCourse = rootView.findViewById(id);
      if (tvDateCourse == null) {
        break missingId;
      }

      id = R.id.tv_day_course;
      TextView tvDayCourse = rootView.findViewById(id);
      if (tvDayCourse == null) {
        break missingId;
      }

      id = R.id.tv_location_course;
      TextView tvLocationCourse = rootView.findViewById(id);
      if (tvLocationCourse == null) {
        break missingId;
      }

      id = R.id.tv_time_course;
      TextView tvTimeCourse = rootView.findViewById(id);
      if (tvTimeCourse == null) {
        break missingId;
      }

      // The root cast assumes item_course's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemCourseBinding((LinearLayout) rootView, icCalendarCourse, lineBottom, mLine,
          mViewBottom, tvDateCourse, tvDayCourse, tvLocationCourse, tvTimeCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
