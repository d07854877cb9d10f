/*
 * Holds typed references to the views of the dialog_select_service_new_mc layout: a RelativeLayout
 * root with two TextView buttons and a RecyclerView. Both inflate overloads inflate that layout
 * and pass its root to bind, which finds each child by id and builds the instance through the
 * private constructor. bind can also wrap a view inflated elsewhere.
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

public final class DialogSelectServiceNewMcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelSelectServices;

  @NonNull
  public final TextView btnOkSelectServices;

  @NonNull
  public final RecyclerView rcListItemServicesParent;

  private DialogSelectServiceNewMcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelSelectServices, @NonNull TextView btnOkSelectServices,
      @NonNull RecyclerView rcListItemServicesParent) {
    this.rootView = rootView;
    this.btnCancelSelectServices = btnCancelSelectServices;
    this.btnOkSelectServices = btnOkSelectServices;
    this.rcListItemServicesParent = rcListItemServicesParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectServiceNewMcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectServiceNewMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attachment it would return the parent instead
    // of the layout root that bind needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_select_service_new_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServiceNewMcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so leaving the block keeps the id of the first
    // missing view in this order.
    missingId: {
      id = R.id.btn_cancel_select_services;
      TextView btnCancelSelectServices = rootView.findViewById(id);
      if (btnCancelSelectServices == null) {
        break missingId;
      }

      id = R.id.btn_ok_select_services;
      TextView btnOkSelectServices = rootView.findViewById(id);
      if (btnOkSelectServices == null) {
        break missingId;
      }

      id = R.id.rc_list_item_services_parent;
      RecyclerView rcListItemServicesParent = rootView.findViewById(id);
      if (rcListItemServicesParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSelectServiceNewMcBinding((RelativeLayout) rootView, btnCancelSelectServices,
          btnOkSelectServices, rcListItemServicesParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
