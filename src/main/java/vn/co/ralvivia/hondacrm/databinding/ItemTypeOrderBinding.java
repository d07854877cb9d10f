/*
 * Wraps the item_type_order layout, whose root is a ConstraintLayout, and holds direct references
 * to its move ImageView and name TextView. Both inflate overloads end in bind, which is also the
 * way to wrap a view that is already inflated. bind looks up each child by ID and creates the only
 * instance through the private constructor.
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

public final class ItemTypeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderImgMove;

  @NonNull
  public final TextView itemOrderName;

  private ItemTypeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderImgMove, @NonNull TextView itemOrderName) {
    this.rootView = rootView;
    this.itemOrderImgMove = itemOrderImgMove;
    this.itemOrderName = itemOrderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and attaching
    // happens below, so bind always receives the layout root rather than the parent. Passing true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_type_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of the block reports the first child
    // that was not found.
    missingId: {
      id = R.id.item_order_img_move;
      ImageView itemOrderImgMove = rootView.findViewById(id);
      if (itemOrderImgMove == null) {
        break missingId;
      }

      id = R.id.item_order_name;
      TextView itemOrderName = rootView.findViewById(id);
      if (itemOrderName == null) {
        break missingId;
      }

      return new ItemTypeOrderBinding((ConstraintLayout) rootView, itemOrderImgMove, itemOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
