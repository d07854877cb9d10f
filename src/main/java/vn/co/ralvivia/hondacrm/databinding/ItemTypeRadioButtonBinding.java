/*
 * Binds the item_type_radio_button layout, exposing its RadioButton and a second child typed only
 * as View, so any widget class carrying that ID is accepted. Both inflate overloads funnel into
 * bind. bind resolves the two children in order and throws NullPointerException naming the first
 * ID it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton typeRadioButton;

  @NonNull
  public final View typeRadioLine;

  private ItemTypeRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton typeRadioButton, @NonNull View typeRadioLine) {
    this.rootView = rootView;
    this.typeRadioButton = typeRadioButton;
    this.typeRadioLine = typeRadioLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView. Otherwise the parent
    // only provides layout params during inflation, and the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.item_type_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the message names the
    // missing child rather than the last one checked.
    missingId: {
      id = R.id.typeRadioButton;
      RadioButton typeRadioButton = rootView.findViewById(id);
      if (typeRadioButton == null) {
        break missingId;
      }

      id = R.id.type_radio_line;
      View typeRadioLine = rootView.findViewById(id);
      if (typeRadioLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in
      // ClassCastException after both lookups succeed.
      return new ItemTypeRadioButtonBinding((ConstraintLayout) rootView, typeRadioButton,
          typeRadioLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
