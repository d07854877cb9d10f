/*
 * Holds typed references to the views of the popup_select_calendar layout: a LinearLayout root, a
 * CalendarView, an ImageView, start-date and end-date texts and a done text. Both inflate
 * overloads inflate that layout and pass its top view to bind, which also accepts a view inflated
 * elsewhere. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first one absent, so a built instance has no null fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class PopupSelectCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView exist;

  /**
   * Holds the root LinearLayout, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView txtViewDone;

  /**
   * Argument order must match the call at the end of bind: three parameters are TextViews, so
   * swapping them would compile and bind the wrong texts.
   */
  private PopupSelectCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView exist,
      @NonNull LinearLayout lineEventList, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView txtViewDone) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.exist = exist;
    this.lineEventList = lineEventList;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.txtViewDone = txtViewDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself, and the
    // root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent;
    // attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the ID of the
    // failed lookup.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.exist;
      ImageView exist = rootView.findViewById(R.id.exist);
      if (exist == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so it is never null-checked and
      // never reported as missing, and id keeps the previous value R.id.exist at this point.
      LinearLayout lineEventList = (LinearLayout) rootView;

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(R.id.tv_start_date);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txtViewDone;
      TextView txtViewDone = rootView.findViewById(R.id.txtViewDone);
      if (txtViewDone == null) {
        break missingId;
      }

      // The root cast is checked only at run time, so a root that is not a LinearLayout fails
      // earlier, at the lineEventList cast, with ClassCastException.
      return new PopupSelectCalendarBinding((LinearLayout) rootView, calendarView, exist,
          lineEventList, tvEndDate, tvStartDate, txtViewDone);
    }
    // Only the first missing view is reported: if both tv_end_date and txtViewDone are absent, id
    // is R.id.tv_end_date and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
