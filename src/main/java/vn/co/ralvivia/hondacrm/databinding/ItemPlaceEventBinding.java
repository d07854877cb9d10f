/*
 * Binds the item_place_event layout, a LinearLayout root with three TextViews for title, address
 * and time, into one object with final fields. inflate constructs the view tree and hands the root
 * to bind. bind resolves the three text views by id and throws with the resource name of the first
 * absent one.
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

public final class ItemPlaceEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind takes it from the root view rather than looking it up.
   */
  @NonNull
  public final LinearLayout lineEventPlace;

  @NonNull
  public final TextView txtAddressEvent;

  @NonNull
  public final TextView txtTimeEvent;

  @NonNull
  public final TextView txtTitlePlace;

  private ItemPlaceEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineEventPlace, @NonNull TextView txtAddressEvent,
      @NonNull TextView txtTimeEvent, @NonNull TextView txtTitlePlace) {
    this.rootView = rootView;
    this.lineEventPlace = lineEventPlace;
    this.txtAddressEvent = txtAddressEvent;
    this.txtTimeEvent = txtTimeEvent;
    this.txtTitlePlace = txtTitlePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceEventBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Runs before any id is assigned, so this step cannot take the break; if the root is not a
      // LinearLayout, the cast throws ClassCastException instead.
      LinearLayout lineEventPlace = (LinearLayout) rootView;

      id = R.id.txtAddressEvent;
      TextView txtAddressEvent = rootView.findViewById(id);
      if (txtAddressEvent == null) {
        break missingId;
      }

      id = R.id.txtTimeEvent;
      TextView txtTimeEvent = rootView.findViewById(id);
      if (txtTimeEvent == null) {
        break missingId;
      }

      id = R.id.txtTitlePlace;
      TextView txtTitlePlace = rootView.findViewById(id);
      if (txtTitlePlace == null) {
        break missingId;
      }

      return new ItemPlaceEventBinding((LinearLayout) rootView, lineEventPlace, txtAddressEvent,
          txtTimeEvent, txtTitlePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
