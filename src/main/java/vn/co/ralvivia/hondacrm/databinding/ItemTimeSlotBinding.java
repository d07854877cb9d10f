/*
 * Wraps an inflated item_time_slot layout: a LinearLayout root, also exposed as linearTimeSlot,
 * and one required text view. inflate creates the tree and calls bind, which fails with a
 * NullPointerException naming tv_time if that view is absent.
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

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, since bind assigns the root view here without a lookup.
   */
  @NonNull
  public final LinearLayout linearTimeSlot;

  @NonNull
  public final TextView tvTime;

  private ItemTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTimeSlot, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linearTimeSlot = linearTimeSlot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked. In that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException before tv_time is
    // looked up.
    LinearLayout linearTimeSlot = (LinearLayout) rootView;

    int id = R.id.tv_time;
    TextView tvTime = (TextView) rootView.findViewById(id);
    // With a single required child, no labelled block is needed, and the missing case throws right
    // here with the resource name of tv_time.
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTimeSlotBinding((LinearLayout) rootView, linearTimeSlot, tvTime);
  }
}
