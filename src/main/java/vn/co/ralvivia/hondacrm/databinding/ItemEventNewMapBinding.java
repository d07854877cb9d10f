/*
 * Binds the item_event_new_map layout to typed fields: a clickable-looking frame, an image
 * container, a rounded image and three text views, under a LinearLayout root. The inflate methods
 * create the view tree and hand its root to bind. bind looks the children up in a fixed order and
 * throws on the first one that is missing. The root is exposed both through getRoot and as
 * lineEventList.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventNewMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemEventLayoutButton;

  @NonNull
  public final LinearLayout layoutImageEvents;

  /**
   * Not a child view: bind casts the root to LinearLayout and stores it here, so this field and
   * rootView are the same object.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final RoundedImageView mItemImageEvent;

  @NonNull
  public final TextView mPlace;

  @NonNull
  public final TextView mTimeDate;

  @NonNull
  public final TextView mTitleEvent;

  private ItemEventNewMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemEventLayoutButton, @NonNull LinearLayout layoutImageEvents,
      @NonNull LinearLayout lineEventList, @NonNull RoundedImageView mItemImageEvent,
      @NonNull TextView mPlace, @NonNull TextView mTimeDate, @NonNull TextView mTitleEvent) {
    this.rootView = rootView;
    this.itemEventLayoutButton = itemEventLayoutButton;
    this.layoutImageEvents = layoutImageEvents;
    this.lineEventList = lineEventList;
    this.mItemImageEvent = mItemImageEvent;
    this.mPlace = mPlace;
    this.mTimeDate = mTimeDate;
    this.mTitleEvent = mTitleEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNewMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is this layout's root. When
    // attachToParent is true, the root is added to parent afterwards, so bind is never handed the
    // parent.
    View root = inflater.inflate(R.layout.item_event_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNewMapBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_event_layout_button;
      FrameLayout itemEventLayoutButton = rootView.findViewById(id);
      if (itemEventLayoutButton == null) {
        break missingId;
      }

      id = R.id.layout_image_events;
      LinearLayout layoutImageEvents = rootView.findViewById(id);
      if (layoutImageEvents == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root of any other class fails here with
      // ClassCastException before mItemImageEvent is checked.
      LinearLayout lineEventList = (LinearLayout) rootView;

      id = R.id.mItemImageEvent;
      RoundedImageView mItemImageEvent = rootView.findViewById(id);
      if (mItemImageEvent == null) {
        break missingId;
      }

      id = R.id.mPlace;
      TextView mPlace = rootView.findViewById(id);
      if (mPlace == null) {
        break missingId;
      }

      id = R.id.mTime_date;
      TextView mTimeDate = rootView.findViewById(id);
      if (mTimeDate == null) {
        break missingId;
      }

      id = R.id.mTitleEvent;
      TextView mTitleEvent = rootView.findViewById(id);
      if (mTitleEvent == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which gives the same object as
      // lineEventList.
      return new ItemEventNewMapBinding((LinearLayout) rootView, itemEventLayoutButton,
          layoutImageEvents, lineEventList, mItemImageEvent, mPlace, mTimeDate, mTitleEvent);
    }
    // id holds the first missing id in lookup order. For example, if both mPlace and mTime_date
    // are absent, only mPlace is named, because the break happens before mTime_date is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
