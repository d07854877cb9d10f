/*
 * Wraps the item_sub_type_services_multi_choice layout: a LinearLayout root holding one check box
 * and one name text view. inflate builds the tree, and bind finds both children by id. If either
 * is absent, bind throws with the missing child's resource name, so a binding exists only with
 * both views present.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSubTypeServicesMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSubService;

  @NonNull
  public final TextView nameSubServiceType;

  private ItemSubTypeServicesMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSubService, @NonNull TextView nameSubServiceType) {
    this.rootView = rootView;
    this.cbSubService = cbSubService;
    this.nameSubServiceType = nameSubServiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTypeServicesMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTypeServicesMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params sized for that
    // parent while still returning the root for bind.
    View root = inflater.inflate(R.layout.item_sub_type_services_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTypeServicesMultiChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // If cbSubService is absent, the message names cbSubService even when nameSubServiceType is
    // also absent, since the block exits at the first gap.
    missingId: {
      id = R.id.cbSubService;
      CheckBox cbSubService = rootView.findViewById(id);
      if (cbSubService == null) {
        break missingId;
      }

      id = R.id.nameSubServiceType;
      TextView nameSubServiceType = rootView.findViewById(id);
      if (nameSubServiceType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ItemSubTypeServicesMultiChoiceBinding((LinearLayout) rootView, cbSubService,
          nameSubServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
