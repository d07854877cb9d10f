/*
 * Wraps the item_service_progress layout, whose root is a LinearLayout, in an object with one
 * final field per required child view. inflate produces the tree and calls bind. bind looks up
 * each child in a fixed order and either builds the binding or throws, naming the first absent id.
 * lineItem is held as a plain View, so a view of any type with that id passes its lookup.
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

public final class ItemServiceProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemServiceBooking;

  @NonNull
  public final View lineItem;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvServiceTime;

  private ItemServiceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemServiceBooking, @NonNull View lineItem,
      @NonNull TextView tvDealerName, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.itemServiceBooking = itemServiceBooking;
    this.lineItem = lineItem;
    this.tvDealerName = tvDealerName;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but without attaching, so the return value is
    // this layout's root; attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProgressBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after the block can still read
    // the id that failed.
    int id;
    missingId: {
      id = R.id.item_service_booking;
      LinearLayout itemServiceBooking = rootView.findViewById(id);
      if (itemServiceBooking == null) {
        break missingId;
      }

      id = R.id.line_item;
      // Typed as View, so this check only confirms that the id exists, whatever the view's class.
      View lineItem = rootView.findViewById(id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = rootView.findViewById(id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout and throws ClassCastException otherwise.
      return new ItemServiceProgressBinding((LinearLayout) rootView, itemServiceBooking, lineItem,
          tvDealerName, tvServiceName, tvServiceStatus, tvServiceTime);
    }
    // Only reached after a break; the resource name makes the message readable where the raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
