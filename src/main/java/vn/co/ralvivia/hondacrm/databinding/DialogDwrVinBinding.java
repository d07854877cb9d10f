/*
 * Binds R.layout.dialog_dwr_vin: a LinearLayout holding a notification image, a text under
 * dialog_dwr_text_vin_not_match and an OK text button. The inflate overloads build that layout and
 * pass the root to bind. bind resolves the three ids in order, then either returns the binding or
 * throws with the resource name of the first one missing.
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

public final class DialogDwrVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDwrImgNotification;

  @NonNull
  public final TextView dialogDwrTextVinNotMatch;

  @NonNull
  public final TextView dwrInvalidVinBtnOk;

  private DialogDwrVinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDwrImgNotification, @NonNull TextView dialogDwrTextVinNotMatch,
      @NonNull TextView dwrInvalidVinBtnOk) {
    this.rootView = rootView;
    this.dialogDwrImgNotification = dialogDwrImgNotification;
    this.dialogDwrTextVinNotMatch = dialogDwrTextVinNotMatch;
    this.dwrInvalidVinBtnOk = dwrInvalidVinBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDwrVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDwrVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so that inflate returns the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_dwr_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDwrVinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_dwr_img_notification;
      ImageView dialogDwrImgNotification = rootView.findViewById(id);
      if (dialogDwrImgNotification == null) {
        break missingId;
      }

      id = R.id.dialog_dwr_text_vin_not_match;
      TextView dialogDwrTextVinNotMatch = rootView.findViewById(id);
      if (dialogDwrTextVinNotMatch == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass under this id, Button included, passes the
      // lookup.
      id = R.id.dwr_invalid_vin_btnOk;
      TextView dwrInvalidVinBtnOk = rootView.findViewById(id);
      if (dwrInvalidVinBtnOk == null) {
        break missingId;
      }

      // The cast requires dialog_dwr_vin to have a LinearLayout root.
      return new DialogDwrVinBinding((LinearLayout) rootView, dialogDwrImgNotification,
          dialogDwrTextVinNotMatch, dwrInvalidVinBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
