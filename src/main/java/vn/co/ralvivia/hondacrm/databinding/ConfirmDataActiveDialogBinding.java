/*
 * Gives typed, final references to the eight views of the confirm_data_active_dialog layout plus
 * its root. Both inflate overloads build the view tree and pass it to bind, which looks up every
 * required child ID in a fixed order and creates an instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID. bind casts the root to
 * ConstraintLayout, so the layout's top element must be one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ConfirmDataActiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmActiveBtnAgree;

  @NonNull
  public final TextView confirmActiveBtnBack;

  @NonNull
  public final ImageView confirmActiveImg;

  @NonNull
  public final EditText confirmActiveInvoice;

  @NonNull
  public final TextView confirmActiveInvoiceTitle;

  @NonNull
  public final TextView confirmActiveMessage;

  @NonNull
  public final EditText confirmActiveVin;

  @NonNull
  public final TextView confirmActiveVinTitle;

  private ConfirmDataActiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmActiveBtnAgree, @NonNull TextView confirmActiveBtnBack,
      @NonNull ImageView confirmActiveImg, @NonNull EditText confirmActiveInvoice,
      @NonNull TextView confirmActiveInvoiceTitle, @NonNull TextView confirmActiveMessage,
      @NonNull EditText confirmActiveVin, @NonNull TextView confirmActiveVinTitle) {
    this.rootView = rootView;
    this.confirmActiveBtnAgree = confirmActiveBtnAgree;
    this.confirmActiveBtnBack = confirmActiveBtnBack;
    this.confirmActiveImg = confirmActiveImg;
    this.confirmActiveInvoice = confirmActiveInvoice;
    this.confirmActiveInvoiceTitle = confirmActiveInvoiceTitle;
    this.confirmActiveMessage = confirmActiveMessage;
    this.confirmActiveVin = confirmActiveVin;
    this.confirmActiveVinTitle = confirmActiveVinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDataActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDataActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given: the parent only supplies layout
    // parameters, and attaching is done by hand below, so the returned root is the layout's own
    // view rather than the parent. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_data_active_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDataActiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the ID being searched, so one shared error path can name it.
    missingId: {
      id = R.id.confirm_active_btn_agree;
      TextView confirmActiveBtnAgree = rootView.findViewById(id);
      if (confirmActiveBtnAgree == null) {
        break missingId;
      }

      id = R.id.confirm_active_btn_back;
      TextView confirmActiveBtnBack = rootView.findViewById(id);
      if (confirmActiveBtnBack == null) {
        break missingId;
      }

      id = R.id.confirm_active_img;
      ImageView confirmActiveImg = rootView.findViewById(id);
      // Lookups run in field order, so only the first absent view is reported. If
      // confirm_active_img is missing, the two buttons are found, this check breaks out, and the
      // message names confirm_active_img even when views checked later are missing too.
      if (confirmActiveImg == null) {
        break missingId;
      }

      id = R.id.confirm_active_invoice;
      EditText confirmActiveInvoice = rootView.findViewById(id);
      if (confirmActiveInvoice == null) {
        break missingId;
      }

      id = R.id.confirm_active_invoice_title;
      TextView confirmActiveInvoiceTitle = rootView.findViewById(id);
      if (confirmActiveInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.confirm_active_message;
      TextView confirmActiveMessage = rootView.findViewById(id);
      if (confirmActiveMessage == null) {
        break missingId;
      }

      id = R.id.confirm_active_vin;
      EditText confirmActiveVin = rootView.findViewById(id);
      if (confirmActiveVin == null) {
        break missingId;
      }

      id = R.id.confirm_active_vin_title;
      TextView confirmActiveVinTitle = rootView.findViewById(id);
      if (confirmActiveVinTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ConfirmDataActiveDialogBinding((ConstraintLayout) rootView, confirmActiveBtnAgree,
          confirmActiveBtnBack, confirmActiveImg, confirmActiveInvoice, confirmActiveInvoiceTitle,
          confirmActiveMessage, confirmActiveVin, confirmActiveVinTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
