/*
 * Collects the views of the item_parking_history layout into one object: a CardView root
 * containing a SwipeLayout, a ConstraintLayout container, a right-side LinearLayout, three icons
 * and three text fields. inflate builds the tree and passes the root to bind, which resolves all
 * nine children by id in declaration order and stops at the first absent one. The failure path
 * turns the last assigned id into its resource name, so the exception message names the view the
 * layout lacks. Every reference is final and set only through the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemParkingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDeleteParkingHistory;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout rightView;

  /**
   * Typed as the SwipeLayout library class, so the layout must declare that class under this id,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtLatLon;

  @NonNull
  public final TextView txtParkingDetail;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemParkingHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDeleteParkingHistory, @NonNull ImageView imgLocation,
      @NonNull ImageView imgTime, @NonNull LinearLayout rightView,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView txtLatLon,
      @NonNull TextView txtParkingDetail, @NonNull TextView txtTime,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.imgDeleteParkingHistory = imgDeleteParkingHistory;
    this.imgLocation = imgLocation;
    this.imgTime = imgTime;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.txtLatLon = txtLatLon;
    this.txtParkingDetail = txtParkingDetail;
    this.txtTime = txtTime;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the CardView root, and attaching
    // happens below, so attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_parking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgDeleteParkingHistory;
      ImageView imgDeleteParkingHistory = rootView.findViewById(id);
      if (imgDeleteParkingHistory == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = rootView.findViewById(id);
      if (txtLatLon == null) {
        break missingId;
      }

      id = R.id.txtParkingDetail;
      TextView txtParkingDetail = rootView.findViewById(id);
      if (txtParkingDetail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root cast requires the layout's
      // top-level element to be a CardView.
      return new ItemParkingHistoryBinding((CardView) rootView, imgDeleteParkingHistory, imgLocation,
          imgTime, rightView, swipeLayout, txtLatLon, txtParkingDetail, txtTime, viewContainer);
    }
    // Example: if swipeLayout is absent, id still holds R.id.swipeLayout, so the message ends with
    // that entry's package:id/swipeLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
