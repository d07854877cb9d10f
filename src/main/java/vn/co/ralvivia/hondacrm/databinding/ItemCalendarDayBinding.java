/*
 * Binds a day cell whose RelativeLayout root is also exposed as linearDay, plus an image and a day
 * label found beneath it. The inflate overloads load the cell detached and call bind. bind checks
 * img_point and then tv_day and builds the binding only if both exist, otherwise throwing an
 * exception with the missing id's name.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final RelativeLayout linearDay;

  @NonNull
  public final TextView tvDay;

  private ItemCalendarDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoint,
      @NonNull RelativeLayout linearDay, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.linearDay = linearDay;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view with addView after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      // No lookup: linearDay is the root itself, cast without a check, so a root of another type
      // throws ClassCastException here.
      RelativeLayout linearDay = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((RelativeLayout) rootView, imgPoint, linearDay, tvDay);
    }
    // id holds whichever lookup failed; if both views are missing, only img_point is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
