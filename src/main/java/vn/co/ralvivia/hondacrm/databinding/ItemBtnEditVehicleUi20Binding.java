/*
 * Wraps a row whose only exposed view is its own LinearLayout root, published both by getRoot and
 * as viewEdit. Inflation loads the layout detached, optionally attaches it, and then calls bind,
 * which looks up no children.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemBtnEditVehicleUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewEdit;

  private ItemBtnEditVehicleUi20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewEdit) {
    this.rootView = rootView;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnEditVehicleUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnEditVehicleUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_btn_edit_vehicle_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnEditVehicleUi20Binding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewEdit and getRoot return the same object; a root that is not a LinearLayout fails here
    // with ClassCastException.
    LinearLayout viewEdit = (LinearLayout) rootView;

    return new ItemBtnEditVehicleUi20Binding((LinearLayout) rootView, viewEdit);
  }
}
