/*
 * Gives typed access to the item_type_check_box layout: a ConstraintLayout root, a required
 * CheckBox and a required view typed only as View. inflate builds the tree and bind resolves both
 * ids, returning the binding or throwing with the first missing resource's name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox typeCheckbox;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying that id; only its
   * presence is checked.
   */
  @NonNull
  public final View typeRadioLine;

  private ItemTypeCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox typeCheckbox, @NonNull View typeRadioLine) {
    this.rootView = rootView;
    this.typeCheckbox = typeCheckbox;
    this.typeRadioLine = typeRadioLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the item root is returned; addView attaches
   * afterwards when requested and needs a non-null parent.
   */
  @NonNull
  public static ItemTypeCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkbox is looked up before the line, so if both are absent only type_checkbox is
   * reported. The ConstraintLayout cast happens last.
   */
  @NonNull
  public static ItemTypeCheckBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.type_checkbox;
      CheckBox typeCheckbox = rootView.findViewById(id);
      if (typeCheckbox == null) {
        break missingId;
      }

      id = R.id.type_radio_line;
      View typeRadioLine = rootView.findViewById(id);
      if (typeRadioLine == null) {
        break missingId;
      }

      return new ItemTypeCheckBoxBinding((ConstraintLayout) rootView, typeCheckbox, typeRadioLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
