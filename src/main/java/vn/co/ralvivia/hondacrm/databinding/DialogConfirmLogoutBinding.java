/*
 * Holds typed references for the dialog_confirm_logout layout: a ConstraintLayout root, cancel, OK
 * and title texts, and two children kept as plain View. Inflation and binding share one path,
 * inflate then bind. bind looks up all five children by ID and, rather than return a partial
 * binding, throws and names the first one not found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogConfirmLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Stored as plain View, so code needing a more specific type must cast it.
   */
  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalBarrier;

  private DialogConfirmLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull View horizontalBarrier,
      @NonNull TextView tvTitle, @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.horizontalBarrier = horizontalBarrier;
    this.tvTitle = tvTitle;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, because an attaching inflate
    // returns the parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_confirm_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks out on null; if tvTitle is absent, id equals
    // R.id.tvTitle at the break and verticalBarrier is never searched.
    missingId: {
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

      id = R.id.horizontalBarrier;
      View horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      View verticalBarrier = rootView.findViewById(id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogConfirmLogoutBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          horizontalBarrier, tvTitle, verticalBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
