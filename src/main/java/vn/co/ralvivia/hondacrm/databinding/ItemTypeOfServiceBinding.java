/*
 * Gives typed access to the item_type_of_service layout, a LinearLayout root with two required
 * TextViews. The inflate overloads create the tree and call bind, which finds both TextViews by id
 * and returns the binding or throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeOfServiceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeServiceHours;

  @NonNull
  public final TextView tvTypeServiceName;

  private ItemTypeOfServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeServiceHours, @NonNull TextView tvTypeServiceName) {
    this.rootView = rootView;
    this.tvTypeServiceHours = tvTypeServiceHours;
    this.tvTypeServiceName = tvTypeServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ItemTypeOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; parent only supplies layout params, and addView, which needs
   * parent non-null, attaches when attachToParent is true.
   */
  @NonNull
  public static ItemTypeOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_type_service_hours is looked up before tv_type_service_name, so if both are absent only the
   * hours id is reported; the LinearLayout cast comes last.
   */
  @NonNull
  public static ItemTypeOfServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.tv_type_service_hours;
      TextView tvTypeServiceHours = rootView.findViewById(id);
      if (tvTypeServiceHours == null) {
        break missingId;
      }

      id = R.id.tv_type_service_name;
      TextView tvTypeServiceName = rootView.findViewById(id);
      if (tvTypeServiceName == null) {
        break missingId;
      }

      return new ItemTypeOfServiceBinding((LinearLayout) rootView, tvTypeServiceHours,
          tvTypeServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
