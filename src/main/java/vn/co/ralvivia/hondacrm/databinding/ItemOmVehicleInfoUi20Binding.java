/*
 * Binds the item_om_vehicle_info_ui_2_0 layout, whose ConstraintLayout root doubles as viewItemOm,
 * and exposes its download image and title text. inflate builds the tree; bind checks the two
 * child ids and throws with the absent view's resource name.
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

public final class ItemOmVehicleInfoUi20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextView titleOm;

  /**
   * Same object as the root, since the root element carries this id.
   */
  @NonNull
  public final ConstraintLayout viewItemOm;

  private ItemOmVehicleInfoUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownload, @NonNull TextView titleOm,
      @NonNull ConstraintLayout viewItemOm) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.titleOm = titleOm;
    this.viewItemOm = viewItemOm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmVehicleInfoUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmVehicleInfoUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the result is the layout root bind expects; a supplied parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_om_vehicle_info_ui_2_0, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmVehicleInfoUi20Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // imgDownload is checked before title_om, so when both are missing only imgDownload is
    // reported.
    missingId: {
      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.title_om;
      TextView titleOm = rootView.findViewById(id);
      if (titleOm == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout viewItemOm = (ConstraintLayout) rootView;

      return new ItemOmVehicleInfoUi20Binding((ConstraintLayout) rootView, imgDownload, titleOm,
          viewItemOm);
    }
    // id still holds the lookup that failed, and is turned into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
