/*
 * Binds the item_library_safety_driving layout, exposing a category button image, the title text,
 * and the ConstraintLayout root under the name clItem. Either inflate overload builds the tree and
 * calls bind. bind checks each looked-up child in turn and reports the first missing one by
 * resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemLibrarySafetyDrivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShowCategory;

  /**
   * Refers to the same view as getRoot(), so it is present whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView itemSafetyDriving;

  private ItemLibrarySafetyDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShowCategory, @NonNull ConstraintLayout clItem,
      @NonNull TextView itemSafetyDriving) {
    this.rootView = rootView;
    this.btnShowCategory = btnShowCategory;
    this.clItem = clItem;
    this.itemSafetyDriving = itemSafetyDriving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibrarySafetyDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySafetyDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView, so a parent can supply layout parameters
    // without the inflater adding the view.
    View root = inflater.inflate(R.layout.item_library_safety_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibrarySafetyDrivingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_show_category;
      ImageView btnShowCategory = rootView.findViewById(id);
      if (btnShowCategory == null) {
        break missingId;
      }

      // The root cast sits between the two lookups and leaves id at btn_show_category. It cannot
      // trigger the missing-id path, only a ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.item_safety_driving;
      TextView itemSafetyDriving = rootView.findViewById(id);
      if (itemSafetyDriving == null) {
        break missingId;
      }

      return new ItemLibrarySafetyDrivingBinding((ConstraintLayout) rootView, btnShowCategory,
          clItem, itemSafetyDriving);
    }
    // Builds the message from the last id assigned, for example item_safety_driving when the title
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
