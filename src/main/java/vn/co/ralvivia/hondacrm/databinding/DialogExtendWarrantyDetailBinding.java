/*
 * Binds the dialog_extend_warranty_detail layout to three TextView fields: btn_ok and the warranty
 * popup's title and description. The inflate overloads inflate that layout and call bind, which
 * looks up each ID inside the LinearLayout root and throws a NullPointerException with the
 * resource name of the first one not found. A successful bind returns an object whose final fields
 * and getRoot value stay fixed.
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

public final class DialogExtendWarrantyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_ok is looked up as a TextView here, while the error-login binding looks up the same ID as
   * a Button. The type comes from each layout.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvWarrantyPopDescription;

  @NonNull
  public final TextView tvWarrantyPopTitle;

  private DialogExtendWarrantyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvWarrantyPopDescription, @NonNull TextView tvWarrantyPopTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvWarrantyPopDescription = tvWarrantyPopDescription;
    this.tvWarrantyPopTitle = tvWarrantyPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView and bind's lookups happen in a fixed
    // order: attach first, then bind.
    View root = inflater.inflate(R.layout.dialog_extend_warranty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendWarrantyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The block is left either by the return or by a break. Only a break reaches the throw, with
    // id set to the ID just looked up.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_warranty_pop_description;
      TextView tvWarrantyPopDescription = rootView.findViewById(id);
      if (tvWarrantyPopDescription == null) {
        break missingId;
      }

      id = R.id.tv_warranty_pop_title;
      TextView tvWarrantyPopTitle = rootView.findViewById(id);
      if (tvWarrantyPopTitle == null) {
        break missingId;
      }

      return new DialogExtendWarrantyDetailBinding((LinearLayout) rootView, btnOk,
          tvWarrantyPopDescription, tvWarrantyPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
