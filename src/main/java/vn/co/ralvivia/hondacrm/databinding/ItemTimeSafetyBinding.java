/*
 * Wraps an inflated item_time_safety layout, exposing four text views and the LinearLayout root
 * under the name lineEventList. inflate builds the tree and calls bind. bind takes the root first,
 * then requires each text view by id in order, and throws on the first one missing. A returned
 * binding therefore has every field set.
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

public final class ItemTimeSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same LinearLayout as getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitleTimeCalendar;

  private ItemTimeSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineEventList, @NonNull TextView mDate, @NonNull TextView mLocation,
      @NonNull TextView mTime, @NonNull TextView mTitleTimeCalendar) {
    this.rootView = rootView;
    this.lineEventList = lineEventList;
    this.mDate = mDate;
    this.mLocation = mLocation;
    this.mTime = mTime;
    this.mTitleTimeCalendar = mTitleTimeCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterward, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. id is still unset here, but every break below
      // comes after id is assigned, which is why Java accepts its use after the block.
      LinearLayout lineEventList = (LinearLayout) rootView;

      // For example, if mDate is missing, this first check breaks and the message names
      // R.id.mDate. The later three views are never looked up.
      id = R.id.mDate;
      TextView mDate = (TextView) rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = (TextView) rootView.findViewById(id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = (TextView) rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitleTimeCalendar;
      TextView mTitleTimeCalendar = (TextView) rootView.findViewById(id);
      if (mTitleTimeCalendar == null) {
        break missingId;
      }

      return new ItemTimeSafetyBinding((LinearLayout) rootView, lineEventList, mDate, mLocation,
          mTime, mTitleTimeCalendar);
    }
    // Reached only by a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
