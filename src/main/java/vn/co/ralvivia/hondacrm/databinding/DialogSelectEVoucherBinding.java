/*
 * Wraps a voucher-selection dialog layout rooted in a ConstraintLayout. It holds a confirm
 * TextView, a title TextView and a RecyclerView for the voucher list. The inflate overloads
 * inflate the layout unattached, add it to a parent only when asked, and always finish in bind.
 * bind finds the three children in order, builds an immutable holder, and throws with the first
 * missing ID if any is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectEVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOke;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView recyclerViewEVoucher;

  /**
   * Only bind creates instances, so every field is known to be non-null.
   */
  private DialogSelectEVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOke,
      @NonNull TextView labelTitle, @NonNull RecyclerView recyclerViewEVoucher) {
    this.rootView = rootView;
    this.btnOke = btnOke;
    this.labelTitle = labelTitle;
    this.recyclerViewEVoucher = recyclerViewEVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectEVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false keeps the root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root and not the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_e_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can name the view that failed. For
    // example, if only recycler_view_e_voucher is missing, the first two checks pass and that ID
    // is reported.
    missingId: {
      id = R.id.btn_oke;
      TextView btnOke = rootView.findViewById(id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_e_voucher;
      // The inferred type means a view with this ID that is not a RecyclerView throws
      // ClassCastException here.
      RecyclerView recyclerViewEVoucher = rootView.findViewById(id);
      if (recyclerViewEVoucher == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new DialogSelectEVoucherBinding((ConstraintLayout) rootView, btnOke, labelTitle,
          recyclerViewEVoucher);
    }
    // The resource name is looked up from the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
