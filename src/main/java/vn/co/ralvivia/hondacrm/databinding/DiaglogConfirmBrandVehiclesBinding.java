/*
 * Turns the brand-vehicles confirm layout into a typed object. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves nine
 * required children: three TextView buttons, two options each made of a LinearLayout and a
 * RadioButton, and two message TextViews. All fields are final and set only by the private
 * constructor, so a returned binding always holds every view. A missing child aborts with a
 * NullPointerException naming the first absent id, and a root that is not a RelativeLayout fails
 * the cast instead.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DiaglogConfirmBrandVehiclesBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Each option has a LinearLayout field and a separate RadioButton field; bind resolves both from
   * the root independently, so neither is reached through the other.
   */
  @NonNull
  public final LinearLayout dialogConfirmHonda;

  @NonNull
  public final RadioButton dialogConfirmHondaRadio;

  @NonNull
  public final LinearLayout dialogConfirmOtherHonda;

  @NonNull
  public final RadioButton dialogConfirmOtherHondaRadio;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  private DiaglogConfirmBrandVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull LinearLayout dialogConfirmHonda, @NonNull RadioButton dialogConfirmHondaRadio,
      @NonNull LinearLayout dialogConfirmOtherHonda,
      @NonNull RadioButton dialogConfirmOtherHondaRadio, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogConfirmHonda = dialogConfirmHonda;
    this.dialogConfirmHondaRadio = dialogConfirmHondaRadio;
    this.dialogConfirmOtherHonda = dialogConfirmOtherHonda;
    this.dialogConfirmOtherHondaRadio = dialogConfirmOtherHondaRadio;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogConfirmBrandVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogConfirmBrandVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the explicit
    // addView below performs the attach, and a null parent with attachToParent true would throw
    // there.
    View root = inflater.inflate(R.layout.diaglog_confirm_brand_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogConfirmBrandVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order and a null result breaks out with id unchanged, so only the
    // first absent view is named. Example: with dialog_confirm_honda_radio and tvMsg2 both
    // missing, only dialog_confirm_honda_radio is reported.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_honda;
      LinearLayout dialogConfirmHonda = rootView.findViewById(id);
      if (dialogConfirmHonda == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_honda_radio;
      RadioButton dialogConfirmHondaRadio = rootView.findViewById(id);
      if (dialogConfirmHondaRadio == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_other_honda;
      LinearLayout dialogConfirmOtherHonda = rootView.findViewById(id);
      if (dialogConfirmOtherHonda == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_other_honda_radio;
      RadioButton dialogConfirmOtherHondaRadio = rootView.findViewById(id);
      if (dialogConfirmOtherHondaRadio == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast needs a RelativeLayout
      // root and throws ClassCastException otherwise.
      return new DiaglogConfirmBrandVehiclesBinding((RelativeLayout) rootView, btnAgain, btnCancel,
          btnOk, dialogConfirmHonda, dialogConfirmHondaRadio, dialogConfirmOtherHonda,
          dialogConfirmOtherHondaRadio, tvMsg1, tvMsg2);
    }
    // Converts the stored numeric id into its package:type/entry resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
