/*
 * Binds the dialog_unregister_scan_connected layout, exposing a TextView, a plain View and an
 * ImageView under a ConstraintLayout root. Both inflate overloads delegate to bind, which refuses
 * to build an instance unless all three children exist. The result therefore offers non-null
 * references for as long as callers hold it.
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

public final class DialogUnregisterScanConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOpenSetting;

  /**
   * Typed as plain View, so any view class under dialog_titleDivider satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View dialogTitleDivider;

  @NonNull
  public final ImageView imClose;

  private DialogUnregisterScanConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOpenSetting, @NonNull View dialogTitleDivider,
      @NonNull ImageView imClose) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.dialogTitleDivider = dialogTitleDivider;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterScanConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterScanConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation, and adding to it happens below.
    // Calling with a null parent and attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_unregister_scan_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterScanConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its id, so breaking out leaves the first missing view's id for the
    // error message. If btn_open_setting is absent, the later views are never searched.
    missingId: {
      id = R.id.btn_open_setting;
      TextView btnOpenSetting = rootView.findViewById(id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.dialog_titleDivider;
      View dialogTitleDivider = rootView.findViewById(id);
      if (dialogTitleDivider == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogUnregisterScanConnectedBinding((ConstraintLayout) rootView, btnOpenSetting,
          dialogTitleDivider, imClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
