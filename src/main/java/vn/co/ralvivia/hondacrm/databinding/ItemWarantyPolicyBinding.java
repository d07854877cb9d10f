/*
 * Wraps the item_waranty_policy layout in an object whose final fields point at its root, button
 * image, guideline, vehicle image and category text. inflate builds the tree and hands it to bind.
 * bind resolves each child by id in a fixed order and throws on the first one absent, and only
 * then does the private constructor run. Callers that already hold an inflated view can call bind
 * directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemWarantyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShowAll;

  /**
   * Not a looked-up child: bind casts the root into this field, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * A Guideline is looked up like any other child, so removing it from the layout makes bind throw
   * even though it is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView imgVehicle;

  @NonNull
  public final TextView txtNameCategory;

  private ItemWarantyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShowAll,
      @NonNull ConstraintLayout clItem, @NonNull Guideline guideline,
      @NonNull ShapeableImageView imgVehicle, @NonNull TextView txtNameCategory) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.clItem = clItem;
    this.guideline = guideline;
    this.imgVehicle = imgVehicle;
    this.txtNameCategory = txtNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarantyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarantyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent while still
    // returning the root itself. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waranty_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarantyPolicyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnShowAll;
      ImageView btnShowAll = rootView.findViewById(id);
      if (btnShowAll == null) {
        break missingId;
      }

      // This cast comes after btnShowAll has been found, so a missing btnShowAll is reported
      // before a wrong root type would surface as ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ShapeableImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.txtNameCategory;
      TextView txtNameCategory = rootView.findViewById(id);
      if (txtNameCategory == null) {
        break missingId;
      }

      return new ItemWarantyPolicyBinding((ConstraintLayout) rootView, btnShowAll, clItem, guideline,
          imgVehicle, txtNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
