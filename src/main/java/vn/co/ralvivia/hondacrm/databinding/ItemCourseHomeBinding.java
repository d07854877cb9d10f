/*
 * Wraps one inflated item_course_home view tree and keeps direct references to its image views,
 * text views and containers, so callers do not repeat findViewById. Callers get an instance in one
 * of two ways: inflate builds the tree and passes it to bind, or they call bind on a tree they
 * already have. bind looks up each required child in a fixed order and throws on the first one
 * that is absent, so a returned instance never holds a null field. getRoot returns the outer
 * ConstraintLayout, which a list or screen can attach.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Only bind can build an instance, because the constructor is private, and every view reference is
 * final from that moment on.
 */
public final class ItemCourseHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final RoundedImageView imgCourse;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView titleCourse;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvFrequentDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout viewCourse;

  @NonNull
  public final RelativeLayout viewInfo;

  /**
   * Stores the views exactly as bind found them and does no checks of its own.
   */
  private ItemCourseHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCalendar, @NonNull RoundedImageView imgCourse,
      @NonNull ImageView imgLocation, @NonNull ImageView imgTime, @NonNull TextView titleCourse,
      @NonNull TextView tvCalendar, @NonNull TextView tvFrequentDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull ConstraintLayout viewCourse,
      @NonNull RelativeLayout viewInfo) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCalendar = imgCalendar;
    this.imgCourse = imgCourse;
    this.imgLocation = imgLocation;
    this.imgTime = imgTime;
    this.titleCourse = titleCourse;
    this.tvCalendar = tvCalendar;
    this.tvFrequentDate = tvFrequentDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.viewCourse = viewCourse;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root element's layout_* attributes then have no parent to turn
    // them into layout params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own root instead of the
    // parent, and bind receives the right tree. A given parent only shapes the layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // the missing view. For example, if img_course is absent, the first two checks pass and id
    // holds R.id.img_course when the exception is thrown.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_course;
      RoundedImageView imgCourse = rootView.findViewById(id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.title_course;
      TextView titleCourse = rootView.findViewById(id);
      if (titleCourse == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_frequent_date;
      TextView tvFrequentDate = rootView.findViewById(id);
      if (tvFrequentDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // viewCourse needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before view_info is checked.
      ConstraintLayout viewCourse = (ConstraintLayout) rootView;

      id = R.id.view_info;
      RelativeLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      return new ItemCourseHomeBinding((ConstraintLayout) rootView, imgArrow, imgCalendar,
          imgCourse, imgLocation, imgTime, titleCourse, tvCalendar, tvFrequentDate, tvLocation,
          tvTime, viewCourse, viewInfo);
    }
    // This line is reached only through a break. The local String reuses the label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, not the bare integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
