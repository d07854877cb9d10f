/*
 * Holds a typed reference to the CheckBox of the item_check_origin_filters layout under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves
 * chk_origin once, fails with the ID's name if it is absent, and leaves the fields fixed after
 * construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCheckOriginFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkOrigin;

  private ItemCheckOriginFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkOrigin) {
    this.rootView = rootView;
    this.chkOrigin = chkOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckOriginFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckOriginFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. A true flag then adds
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_origin_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckOriginFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chk_origin;
      CheckBox chkOrigin = rootView.findViewById(id);
      if (chkOrigin == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another type throws ClassCastException.
      return new ItemCheckOriginFiltersBinding((LinearLayout) rootView, chkOrigin);
    }
    // chk_origin is the only possible missing ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
