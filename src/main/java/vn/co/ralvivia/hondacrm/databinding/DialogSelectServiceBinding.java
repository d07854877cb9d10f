/*
 * Binds the dialog_select_service layout, a RelativeLayout root with two TextView buttons and one
 * RecyclerView. Inflation goes through the overloads into bind, which checks the three ids in
 * order and throws an exception naming the first one it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectServiceBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout root; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelSelectTypeJob;

  @NonNull
  public final TextView btnOkSelectTypeJob;

  @NonNull
  public final RecyclerView rcListItemJobType;

  private DialogSelectServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelSelectTypeJob, @NonNull TextView btnOkSelectTypeJob,
      @NonNull RecyclerView rcListItemJobType) {
    this.rootView = rootView;
    this.btnCancelSelectTypeJob = btnCancelSelectTypeJob;
    this.btnOkSelectTypeJob = btnOkSelectTypeJob;
    this.rcListItemJobType = rcListItemJobType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Inflating with attach set to true would return the
    // parent instead of this root.
    View root = inflater.inflate(R.layout.dialog_select_service, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServiceBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id holding the view that was not found. The order is the cancel button,
    // then the OK button, then the list.
    missingId: {
      id = R.id.btn_cancel_select_type_job;
      // Both buttons are bound as TextView, so any view with these ids must be a TextView or a
      // subclass of one.
      TextView btnCancelSelectTypeJob = rootView.findViewById(id);
      if (btnCancelSelectTypeJob == null) {
        break missingId;
      }

      id = R.id.btn_ok_select_type_job;
      TextView btnOkSelectTypeJob = rootView.findViewById(id);
      if (btnOkSelectTypeJob == null) {
        break missingId;
      }

      id = R.id.rc_list_item_job_type;
      RecyclerView rcListItemJobType = rootView.findViewById(id);
      if (rcListItemJobType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws a ClassCastException here, after
      // the three lookups.
      return new DialogSelectServiceBinding((RelativeLayout) rootView, btnCancelSelectTypeJob,
          btnOkSelectTypeJob, rcListItemJobType);
    }
    // For example, if only rc_list_item_job_type is absent, both button lookups succeed and the
    // message names that list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
