/*
 * Holds typed references to the eight views of the activity_dialog_arises_request layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing view tree straight to bind. bind looks up
 * every view by id in a fixed order and builds an instance only when all of them are present, so
 * every public field of a returned object is non-null. If a view is absent, bind throws and names
 * the first id it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDialogArisesRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout relativeTotalPrice;

  @NonNull
  public final RecyclerView rvArisingRequest;

  @NonNull
  public final TextView tvDialogArises;

  @NonNull
  public final TextView tvDialogQuestion;

  @NonNull
  public final TextView tvTotalNumPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityDialogArisesRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout relativeTotalPrice, @NonNull RecyclerView rvArisingRequest,
      @NonNull TextView tvDialogArises, @NonNull TextView tvDialogQuestion,
      @NonNull TextView tvTotalNumPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.relativeTotalPrice = relativeTotalPrice;
    this.rvArisingRequest = rvArisingRequest;
    this.tvDialogArises = tvDialogArises;
    this.tvDialogQuestion = tvDialogQuestion;
    this.tvTotalNumPrice = tvTotalNumPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogArisesRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached, without layout params from
    // a parent, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogArisesRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked to attach. With true the inflater would return
    // the parent, and bind would then search from the wrong view. The parent here only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dialog_arises_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogArisesRequestBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when the block is left early it is the
    // id of the view that was missing.
    int id;
    // Each failed check breaks out of this labeled block, and falling past its end means some view
    // was absent. Lookups run in this order, so if btn_cancel and btn_confirm are both absent,
    // only btn_cancel is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.relative_total_price;
      RelativeLayout relativeTotalPrice = rootView.findViewById(id);
      if (relativeTotalPrice == null) {
        break missingId;
      }

      id = R.id.rv_arising_request;
      RecyclerView rvArisingRequest = rootView.findViewById(id);
      if (rvArisingRequest == null) {
        break missingId;
      }

      id = R.id.tv_dialog_arises;
      TextView tvDialogArises = rootView.findViewById(id);
      if (tvDialogArises == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question;
      TextView tvDialogQuestion = rootView.findViewById(id);
      if (tvDialogQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_num_price;
      TextView tvTotalNumPrice = rootView.findViewById(id);
      if (tvTotalNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type makes it throw ClassCastException.
      return new ActivityDialogArisesRequestBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          relativeTotalPrice, rvArisingRequest, tvDialogArises, tvDialogQuestion, tvTotalNumPrice,
          tvTotalPrice);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // btn_confirm gives "Missing required view with ID: <package>:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
