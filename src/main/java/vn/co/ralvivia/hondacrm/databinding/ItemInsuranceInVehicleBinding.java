/*
 * Exposes the views of item_insurance_in_vehicle, a LinearLayout row holding an ImageView, a
 * RelativeLayout and three TextViews. inflate creates the row and always passes it through bind.
 * bind finds the five children in declared order and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemInsuranceInVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInsurance;

  @NonNull
  public final RelativeLayout layoutDateInsurance;

  @NonNull
  public final TextView txtDateExpired;

  @NonNull
  public final TextView txtDateRemind;

  @NonNull
  public final TextView txtInsurance;

  /**
   * Only bind calls this, after checking every argument for null. The fields are final and public,
   * so holders read the views directly.
   */
  private ItemInsuranceInVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInsurance, @NonNull RelativeLayout layoutDateInsurance,
      @NonNull TextView txtDateExpired, @NonNull TextView txtDateRemind,
      @NonNull TextView txtInsurance) {
    this.rootView = rootView;
    this.imgInsurance = imgInsurance;
    this.layoutDateInsurance = layoutDateInsurance;
    this.txtDateExpired = txtDateExpired;
    this.txtDateRemind = txtDateRemind;
    this.txtInsurance = txtInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceInVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceInVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the attach decision stays with the flag below; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_insurance_in_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceInVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated ahead of each findViewById, so a break carries the failing id out of the
      // labeled block.
      id = R.id.img_insurance;
      ImageView imgInsurance = rootView.findViewById(id);
      if (imgInsurance == null) {
        break missingId;
      }

      // The ids mix naming styles (layoutDateInsurance, txt_date_expired, txtDateRemind). Each
      // must match the layout's id exactly, since findViewById compares resource ids.
      id = R.id.layoutDateInsurance;
      RelativeLayout layoutDateInsurance = rootView.findViewById(id);
      if (layoutDateInsurance == null) {
        break missingId;
      }

      id = R.id.txt_date_expired;
      TextView txtDateExpired = rootView.findViewById(id);
      if (txtDateExpired == null) {
        break missingId;
      }

      id = R.id.txtDateRemind;
      TextView txtDateRemind = rootView.findViewById(id);
      if (txtDateRemind == null) {
        break missingId;
      }

      id = R.id.txt_insurance;
      TextView txtInsurance = rootView.findViewById(id);
      if (txtInsurance == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemInsuranceInVehicleBinding((LinearLayout) rootView, imgInsurance,
          layoutDateInsurance, txtDateExpired, txtDateRemind, txtInsurance);
    }
    // The resource name replaces the bare integer, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
