/*
 * Binds the data_not_found layout, a LinearLayout root with two TextViews, btn_change_phone and
 * txtViewDone. inflate produces the view tree and bind collects both children into final fields
 * for callers.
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

public final class DataNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final TextView txtViewDone;

  private DataNotFoundBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangePhone,
      @NonNull TextView txtViewDone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.txtViewDone = txtViewDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment happens below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.data_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // btn_change_phone is checked first, so if both views are missing the exception names it, not
    // txtViewDone.
    missingId: {
      id = R.id.btn_change_phone;
      TextView btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.txtViewDone;
      TextView txtViewDone = rootView.findViewById(id);
      if (txtViewDone == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout, so a different root type
      // throws ClassCastException.
      return new DataNotFoundBinding((LinearLayout) rootView, btnChangePhone, txtViewDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
