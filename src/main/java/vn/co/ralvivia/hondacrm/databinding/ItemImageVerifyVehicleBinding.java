/*
 * Binds the item_image_verify_vehicle layout: a CardView root with two ImageViews,
 * imgRemoveVerifyVehicle and imgVerifyVehicle. Every inflate path ends in bind, which looks the
 * views up in that order. It returns the wrapper when both exist and otherwise throws
 * NullPointerException with the first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageVerifyVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRemoveVerifyVehicle;

  @NonNull
  public final ImageView imgVerifyVehicle;

  private ItemImageVerifyVehicleBinding(@NonNull CardView rootView,
      @NonNull ImageView imgRemoveVerifyVehicle, @NonNull ImageView imgVerifyVehicle) {
    this.rootView = rootView;
    this.imgRemoveVerifyVehicle = imgRemoveVerifyVehicle;
    this.imgVerifyVehicle = imgVerifyVehicle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout attributes have no parent to
    // be applied to yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root. The addView below
    // attaches it and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_image_verify_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVerifyVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names imgRemoveVerifyVehicle.
      id = R.id.imgRemoveVerifyVehicle;
      ImageView imgRemoveVerifyVehicle = rootView.findViewById(id);
      if (imgRemoveVerifyVehicle == null) {
        break missingId;
      }

      id = R.id.imgVerifyVehicle;
      ImageView imgVerifyVehicle = rootView.findViewById(id);
      if (imgVerifyVehicle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The CardView cast throws ClassCastException if
      // the layout root is another type.
      return new ItemImageVerifyVehicleBinding((CardView) rootView, imgRemoveVerifyVehicle,
          imgVerifyVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
