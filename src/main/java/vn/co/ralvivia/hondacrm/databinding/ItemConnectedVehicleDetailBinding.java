/*
 * Binds the item_connected_vehicle_detail layout to one image view and three text views. Its root
 * LinearLayout is also exposed as line. inflate turns the layout into views and hands the root to
 * bind. bind resolves the children by ID and builds the immutable binding, or throws naming the
 * first absent ID.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemConnectedVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemConnectedDetailImg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvItemConnectedDetailContent;

  @NonNull
  public final TextView tvItemConnectedDetailTitle;

  @NonNull
  public final TextView tvItemConnectedFuelConsumption;

  private ItemConnectedVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemConnectedDetailImg, @NonNull LinearLayout line,
      @NonNull TextView tvItemConnectedDetailContent,
      @NonNull TextView tvItemConnectedDetailTitle,
      @NonNull TextView tvItemConnectedFuelConsumption) {
    this.rootView = rootView;
    this.ivItemConnectedDetailImg = ivItemConnectedDetailImg;
    this.line = line;
    this.tvItemConnectedDetailContent = tvItemConnectedDetailContent;
    this.tvItemConnectedDetailTitle = tvItemConnectedDetailTitle;
    this.tvItemConnectedFuelConsumption = tvItemConnectedFuelConsumption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.item_connected_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedVehicleDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_connected_detail_img;
      ImageView ivItemConnectedDetailImg = rootView.findViewById(id);
      if (ivItemConnectedDetailImg == null) {
        break missingId;
      }

      // line is the root itself, not a found child, so it gets no ID check and equals getRoot(). A
      // root that is not a LinearLayout throws ClassCastException here, after the image is found
      // but before any text view is checked.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.tv_item_connected_detail_content;
      TextView tvItemConnectedDetailContent = rootView.findViewById(id);
      if (tvItemConnectedDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_detail_title;
      TextView tvItemConnectedDetailTitle = rootView.findViewById(id);
      if (tvItemConnectedDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_fuel_consumption;
      TextView tvItemConnectedFuelConsumption = rootView.findViewById(id);
      if (tvItemConnectedFuelConsumption == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and line hold the same object.
      return new ItemConnectedVehicleDetailBinding((LinearLayout) rootView, ivItemConnectedDetailImg,
          line, tvItemConnectedDetailContent, tvItemConnectedDetailTitle,
          tvItemConnectedFuelConsumption);
    }
    // Example: if the image and content views exist but tv_item_connected_detail_title does not,
    // id holds that title ID, and the fuel consumption view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
