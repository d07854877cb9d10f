/*
 * Gives typed access to the views of the select_service_type_bottom_sheet layout: a cancel and an
 * OK text view, a list, and a title text view. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each required view by id in a fixed order and throws as soon
 * as one is absent, and it also works on a tree inflated elsewhere. All fields are final and set
 * once by the private constructor, so a holder keeps pointing at the views it was bound to.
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

public final class SelectServiceTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelSelectServices;

  @NonNull
  public final TextView btnOkSelectServices;

  @NonNull
  public final RecyclerView rcListItemServicesParent;

  @NonNull
  public final TextView txtSelectTypeName;

  private SelectServiceTypeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelSelectServices, @NonNull TextView btnOkSelectServices,
      @NonNull RecyclerView rcListItemServicesParent, @NonNull TextView txtSelectTypeName) {
    this.rootView = rootView;
    this.btnCancelSelectServices = btnCancelSelectServices;
    this.btnOkSelectServices = btnOkSelectServices;
    this.rcListItemServicesParent = rcListItemServicesParent;
    this.txtSelectTypeName = txtSelectTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; the parent
    // only lends layout parameters, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.select_service_type_bottom_sheet, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServiceTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.txt_select_type_name;
      TextView txtSelectTypeName = rootView.findViewById(id);
      if (txtSelectTypeName == null) {
        break missingId;
      }

      return new SelectServiceTypeBottomSheetBinding((RelativeLayout) rootView,
          btnCancelSelectServices, btnOkSelectServices, rcListItemServicesParent,
          txtSelectTypeName);
    }
    // Reached only through a break, with id set to the first absent view; if the OK button is
    // missing, id is btn_ok_select_services and the list and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
