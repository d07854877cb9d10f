/*
 * Wraps an inflated layout whose root LinearLayout holds a single RecyclerView, keeping both as
 * final fields. A caller either calls inflate, which builds the view tree and passes it to bind,
 * or hands an existing root straight to bind. bind looks the list up by ID and throws if it is
 * absent, so a returned binding never holds a null view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewSparePartInformationUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSparePart;

  @NonNull
  public final LinearLayout viewSparePartVehicle;

  /**
   * Private, so instances only come from bind after its null check has passed.
   */
  private ViewSparePartInformationUi20Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSparePart, @NonNull LinearLayout viewSparePartVehicle) {
    this.rootView = rootView;
    this.rvSparePart = rvSparePart;
    this.viewSparePartVehicle = viewSparePartVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSparePartInformationUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSparePartInformationUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view; the separate addView below adds it once. If attachToParent is true, parent must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_spare_part_information_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSparePartInformationUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RecyclerView rvSparePart = rootView.findViewById(R.id.rv_spare_part);
      if (rvSparePart == null) {
        id = R.id.rv_spare_part;
        break missingId;
      }

      // The root itself fills this field, so it and getRoot return the same object; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout viewSparePartVehicle = (LinearLayout) rootView;

      return new ViewSparePartInformationUi20Binding((LinearLayout) rootView, rvSparePart,
          viewSparePartVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
