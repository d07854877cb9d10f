/*
 * Binds the activity_tom layout's views to typed final fields so callers can reach them without
 * doing their own lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The toolbar is held as a nested
 * ToolBarShowTextOnMeterBinding built from the included view, not as a bare view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityTomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLayoutSortByDate;

  @NonNull
  public final ImageView icLayoutSortByName;

  @NonNull
  public final LinearLayout layoutSortByDate;

  @NonNull
  public final LinearLayout layoutSortByName;

  @NonNull
  public final RecyclerView rcvShowTextOnMeter;

  @NonNull
  public final LinearLayout showTextOnMeterSortData;

  /**
   * This is a nested binding, not a view; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarShowTextOnMeterBinding toolBarShowTextOnMeter;

  /**
   * Private, so instances come only from bind, after every view lookup has returned non-null.
   */
  private ActivityTomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLayoutSortByDate, @NonNull ImageView icLayoutSortByName,
      @NonNull LinearLayout layoutSortByDate, @NonNull LinearLayout layoutSortByName,
      @NonNull RecyclerView rcvShowTextOnMeter, @NonNull LinearLayout showTextOnMeterSortData,
      @NonNull ToolBarShowTextOnMeterBinding toolBarShowTextOnMeter) {
    this.rootView = rootView;
    this.icLayoutSortByDate = icLayoutSortByDate;
    this.icLayoutSortByName = icLayoutSortByName;
    this.layoutSortByDate = layoutSortByDate;
    this.layoutSortByName = layoutSortByName;
    this.rcvShowTextOnMeter = rcvShowTextOnMeter;
    this.showTextOnMeterSortData = showTextOnMeterSortData;
    this.toolBarShowTextOnMeter = toolBarShowTextOnMeter;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind starts from the new root itself; a non-null parent still
    // supplies its layout params. Attaching is done by hand below, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_layout_sort_by_date;
      ImageView icLayoutSortByDate = rootView.findViewById(id);
      if (icLayoutSortByDate == null) {
        break missingId;
      }

      id = R.id.ic_layout_sort_by_name;
      ImageView icLayoutSortByName = rootView.findViewById(id);
      if (icLayoutSortByName == null) {
        break missingId;
      }

      id = R.id.layout_sort_by_date;
      LinearLayout layoutSortByDate = rootView.findViewById(id);
      if (layoutSortByDate == null) {
        break missingId;
      }

      id = R.id.layout_sort_by_name;
      LinearLayout layoutSortByName = rootView.findViewById(id);
      if (layoutSortByName == null) {
        break missingId;
      }

      id = R.id.rcv_show_text_on_meter;
      RecyclerView rcvShowTextOnMeter = rootView.findViewById(id);
      if (rcvShowTextOnMeter == null) {
        break missingId;
      }

      id = R.id.show_text_on_meter_sort_data;
      LinearLayout showTextOnMeterSortData = rootView.findViewById(id);
      if (showTextOnMeterSortData == null) {
        break missingId;
      }

      id = R.id.tool_bar_show_text_on_meter;
      View toolBarShowTextOnMeter = rootView.findViewById(id);
      if (toolBarShowTextOnMeter == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its own children are left to
      // ToolBarShowTextOnMeterBinding.bind.
      ToolBarShowTextOnMeterBinding binding_toolBarShowTextOnMeter = ToolBarShowTextOnMeterBinding.bind(toolBarShowTextOnMeter);

      return new ActivityTomBinding((ConstraintLayout) rootView, icLayoutSortByDate,
          icLayoutSortByName, layoutSortByDate, layoutSortByName, rcvShowTextOnMeter,
          showTextOnMeterSortData, binding_toolBarShowTextOnMeter);
    }
    // Reached only by a break, with id still holding the failed lookup. If both sort icons are
    // found but layout_sort_by_date is not, the message names layout_sort_by_date in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
