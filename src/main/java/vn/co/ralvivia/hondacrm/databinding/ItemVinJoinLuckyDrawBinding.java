/*
 * Binds the item_vin_join_lucky_draw layout into a holder with a ConstraintLayout root, one
 * ImageView, two TextViews and one ConstraintLayout child. Inflation goes through
 * R.layout.item_vin_join_lucky_draw and always ends in bind, which looks up img_icon_lucky,
 * item_vehicle_name, item_vin_name and parent_item_lucky in that order. The first ID that cannot
 * be found ends the search with a NullPointerException naming that ID, so every field of a
 * returned holder is set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVinJoinLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconLucky;

  @NonNull
  public final TextView itemVehicleName;

  @NonNull
  public final TextView itemVinName;

  /**
   * Found by the snake_case ID parent_item_lucky; a layout that declares only a differently
   * spelled ID does not satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout parentItemLucky;

  private ItemVinJoinLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconLucky, @NonNull TextView itemVehicleName,
      @NonNull TextView itemVinName, @NonNull ConstraintLayout parentItemLucky) {
    this.rootView = rootView;
    this.imgIconLucky = imgIconLucky;
    this.itemVehicleName = itemVehicleName;
    this.itemVinName = itemVinName;
    this.parentItemLucky = parentItemLucky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_vin_join_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVinJoinLuckyDrawBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon_lucky;
      ImageView imgIconLucky = rootView.findViewById(R.id.img_icon_lucky);
      if (imgIconLucky == null) {
        break missingId;
      }

      id = R.id.item_vehicle_name;
      TextView itemVehicleName = rootView.findViewById(R.id.item_vehicle_name);
      if (itemVehicleName == null) {
        break missingId;
      }

      id = R.id.item_vin_name;
      TextView itemVinName = rootView.findViewById(R.id.item_vin_name);
      if (itemVinName == null) {
        break missingId;
      }

      id = R.id.parent_item_lucky;
      // findViewById also checks the root itself, so the root would match here if it carried this
      // ID.
      ConstraintLayout parentItemLucky = rootView.findViewById(R.id.parent_item_lucky);
      if (parentItemLucky == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemVinJoinLuckyDrawBinding((ConstraintLayout) rootView, imgIconLucky,
          itemVehicleName, itemVinName, parentItemLucky);
    }
    // Example: a layout with img_icon_lucky and item_vehicle_name but no item_vin_name yields a
    // message naming item_vin_name, and parent_item_lucky is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
