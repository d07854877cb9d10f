/*
 * Wraps the item_input_character layout, exposing its single TextView alongside the
 * ConstraintLayout root. Each inflate method builds the layout and hands it to bind, which
 * resolves the TextView or throws.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemInputCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInputCharacter;

  private ItemInputCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInputCharacter) {
    this.rootView = rootView;
    this.tvInputCharacter = tvInputCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is inflated detached
   * and then added to it.
   */
  @NonNull
  public static ItemInputCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCharacterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_input_character is absent, the break skips the constructor and the message below
      // carries that id's full resource name.
      id = R.id.tv_input_character;
      TextView tvInputCharacter = rootView.findViewById(id);
      if (tvInputCharacter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, not with
      // the missing-view exception.
      return new ItemInputCharacterBinding((ConstraintLayout) rootView, tvInputCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
