/*
 * Wraps the item_vario_region_filter layout: a LinearLayout root holding one CheckBox with id
 * cb_region. Both inflate overloads create the tree and hand it to bind. bind finds the CheckBox
 * and throws a NullPointerException naming cb_region when it is absent; otherwise it returns a
 * binding whose getRoot is the LinearLayout.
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

public final class ItemVarioRegionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRegion;

  private ItemVarioRegionFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRegion) {
    this.rootView = rootView;
    this.cbRegion = cbRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarioRegionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioRegionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vario_region_filter, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioRegionFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cb_region;
      CheckBox cbRegion = rootView.findViewById(id);
      if (cbRegion == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemVarioRegionFilterBinding((LinearLayout) rootView, cbRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
