/*
 * Gives typed access to the item_type_input layout, a ConstraintLayout root with one required
 * EditText. inflate builds the tree and bind finds the EditText, returning the binding or throwing
 * with the missing id's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText itemInputName;

  private ItemTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText itemInputName) {
    this.rootView = rootView;
    this.itemInputName = itemInputName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach so the item root comes back; addView then attaches when
   * asked, requiring a non-null parent.
   */
  @NonNull
  public static ItemTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs only after the EditText lookup succeeds, so a wrong root type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemTypeInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.item_input_name;
      EditText itemInputName = rootView.findViewById(id);
      if (itemInputName == null) {
        break missingId;
      }

      return new ItemTypeInputBinding((ConstraintLayout) rootView, itemInputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
