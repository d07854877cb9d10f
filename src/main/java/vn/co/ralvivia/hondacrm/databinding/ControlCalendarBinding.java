/*
 * Binds the control_calendar layout to typed references for its grid, header, two navigation
 * containers and date text. inflate builds the tree and calls bind, which takes the root itself as
 * calendarControl. It then resolves five child IDs in order and throws a NullPointerException
 * naming the first absent one. Because the root doubles as calendarControl, getRoot() and
 * calendarControl always return the same LinearLayout.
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
import vn.co.ralvivia.hondacrm.ui.customview.GridViewScrollable;

public final class ControlCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarControl;

  @NonNull
  public final GridViewScrollable calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final LinearLayout linearNextCalendar;

  @NonNull
  public final LinearLayout linearPrevCalendar;

  @NonNull
  public final TextView tvDateDisplay;

  private ControlCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarControl, @NonNull GridViewScrollable calendarGrid,
      @NonNull LinearLayout calendarHeader, @NonNull LinearLayout linearNextCalendar,
      @NonNull LinearLayout linearPrevCalendar, @NonNull TextView tvDateDisplay) {
    this.rootView = rootView;
    this.calendarControl = calendarControl;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.linearNextCalendar = linearNextCalendar;
    this.linearPrevCalendar = linearPrevCalendar;
    this.tvDateDisplay = tvDateDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens by hand next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.control_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a LinearLayout
    // fails with ClassCastException before any ID is checked. calendarControl itself can never
    // take the missing-ID path.
    missingId: {
      // The root view itself is the calendar control
      LinearLayout calendarControl = (LinearLayout) rootView;

      id = R.id.calendar_grid;
      // A view with this ID must be a GridViewScrollable or a subclass, or the assignment throws
      // ClassCastException.
      GridViewScrollable calendarGrid = rootView.findViewById(id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      LinearLayout calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.linear_next_calendar;
      LinearLayout linearNextCalendar = rootView.findViewById(id);
      if (linearNextCalendar == null) {
        break missingId;
      }

      id = R.id.linear_prev_calendar;
      LinearLayout linearPrevCalendar = rootView.findViewById(id);
      if (linearPrevCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date_display;
      TextView tvDateDisplay = rootView.findViewById(id);
      if (tvDateDisplay == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as calendarControl, so both fields point
      // at one object.
      return new ControlCalendarBinding((LinearLayout) rootView, calendarControl, calendarGrid,
          calendarHeader, linearNextCalendar, linearPrevCalendar, tvDateDisplay);
    }
    // Only the five child lookups can reach this point, so the reported ID is one of calendar_grid
    // through tv_date_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
