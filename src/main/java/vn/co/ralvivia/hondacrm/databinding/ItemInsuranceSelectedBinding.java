/*
 * Binds item_insurance_selected, a CardView containing a CheckBox, an ImageView, a RelativeLayout
 * and a name TextView. bind resolves the four children in turn and also exposes the root card a
 * second time as viewInsurance. The inflate methods create the card and route it through bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemInsuranceSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbInsurance;

  @NonNull
  public final ImageView imgInsurance;

  @NonNull
  public final RelativeLayout lativeInsuranceInfor;

  @NonNull
  public final TextView txtNameInsurance;

  /**
   * The same object as rootView rather than a separate child card, so changes made through either
   * field affect the root.
   */
  @NonNull
  public final CardView viewInsurance;

  private ItemInsuranceSelectedBinding(@NonNull CardView rootView, @NonNull CheckBox cbInsurance,
      @NonNull ImageView imgInsurance, @NonNull RelativeLayout lativeInsuranceInfor,
      @NonNull TextView txtNameInsurance, @NonNull CardView viewInsurance) {
    this.rootView = rootView;
    this.cbInsurance = cbInsurance;
    this.imgInsurance = imgInsurance;
    this.lativeInsuranceInfor = lativeInsuranceInfor;
    this.txtNameInsurance = txtNameInsurance;
    this.viewInsurance = viewInsurance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false and added afterwards only on request; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_insurance_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so when the block is left early, id identifies the first child
      // that findViewById could not find.
      id = R.id.cb_insurance;
      CheckBox cbInsurance = rootView.findViewById(id);
      if (cbInsurance == null) {
        break missingId;
      }

      id = R.id.img_insurance;
      ImageView imgInsurance = rootView.findViewById(id);
      if (imgInsurance == null) {
        break missingId;
      }

      id = R.id.lativeInsuranceInfor;
      RelativeLayout lativeInsuranceInfor = rootView.findViewById(id);
      if (lativeInsuranceInfor == null) {
        break missingId;
      }

      id = R.id.txt_name_insurance;
      TextView txtNameInsurance = rootView.findViewById(id);
      if (txtNameInsurance == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot be null and needs no check. A
      // root that is not a CardView fails here with ClassCastException, before the constructor's
      // identical cast.
      CardView viewInsurance = (CardView) rootView;

      return new ItemInsuranceSelectedBinding((CardView) rootView, cbInsurance, imgInsurance,
          lativeInsuranceInfor, txtNameInsurance, viewInsurance);
    }
    // Reached only through a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
