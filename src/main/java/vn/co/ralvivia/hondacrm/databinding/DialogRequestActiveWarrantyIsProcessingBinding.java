/*
 * Wraps a dialog layout rooted in a ConstraintLayout, with one close ImageView and three TextViews
 * for the title, the close label and the description. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and always hand the root to bind. bind finds the four
 * children in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names it. The holder returned is immutable, and every field is non-null.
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

public final class DialogRequestActiveWarrantyIsProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private DialogRequestActiveWarrantyIsProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView titleDialog, @NonNull TextView tvClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.titleDialog = titleDialog;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestActiveWarrantyIsProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form gives a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestActiveWarrantyIsProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; it is attached below
    // only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_active_warranty_is_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestActiveWarrantyIsProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_close, title_dialog, tv_close, tv_description. If both
    // title_dialog and tv_close were absent, the exception names only title_dialog, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogRequestActiveWarrantyIsProcessingBinding((ConstraintLayout) rootView,
          imgClose, titleDialog, tvClose, tvDescription);
    }
    // The resource name of the failing ID is put into the message to make it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
