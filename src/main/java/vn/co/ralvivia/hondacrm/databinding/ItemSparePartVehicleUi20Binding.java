/*
 * Binds the item_spare_part_vehicle_ui_2_0 layout, whose ConstraintLayout root holds two text
 * views, two image views and a plain View. The root is exposed twice, as the private rootView
 * behind getRoot and as the public viewItemSparePart, so both refer to one object. inflate creates
 * the tree and passes it to bind, which finds the five children by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemSparePartVehicleUi20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionSparePart;

  @NonNull
  public final ImageView iconAlert;

  @NonNull
  public final ImageView imgArrowRight;

  /**
   * Typed as plain View, so any view class carrying the line_top id satisfies bind.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView titleSparePart;

  /**
   * Not a child: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewItemSparePart;

  private ItemSparePartVehicleUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionSparePart, @NonNull ImageView iconAlert,
      @NonNull ImageView imgArrowRight, @NonNull View lineTop, @NonNull TextView titleSparePart,
      @NonNull ConstraintLayout viewItemSparePart) {
    this.rootView = rootView;
    this.descriptionSparePart = descriptionSparePart;
    this.iconAlert = iconAlert;
    this.imgArrowRight = imgArrowRight;
    this.lineTop = lineTop;
    this.titleSparePart = titleSparePart;
    this.viewItemSparePart = viewItemSparePart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSparePartVehicleUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows the parent's layout params; addView attaches the view afterwards and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSparePartVehicleUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spare_part_vehicle_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSparePartVehicleUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.description_spare_part;
      TextView descriptionSparePart = rootView.findViewById(id);
      if (descriptionSparePart == null) {
        break missingId;
      }

      id = R.id.icon_alert;
      ImageView iconAlert = rootView.findViewById(id);
      if (iconAlert == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.title_spare_part;
      TextView titleSparePart = rootView.findViewById(id);
      if (titleSparePart == null) {
        break missingId;
      }

      // No lookup and no id check here, because this is the root; if the root is not a
      // ConstraintLayout the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout viewItemSparePart = (ConstraintLayout) rootView;

      return new ItemSparePartVehicleUi20Binding((ConstraintLayout) rootView,
          descriptionSparePart, iconAlert, imgArrowRight, lineTop, titleSparePart,
          viewItemSparePart);
    }
    // Reached only through a break; e.g. a layout lacking icon_alert leaves id at R.id.icon_alert,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
