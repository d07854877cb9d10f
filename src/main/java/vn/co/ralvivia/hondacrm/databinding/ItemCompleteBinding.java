/*
 * Binds the item_complete layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree and passes the root to bind, which finds the one required ImageView and exposes the
 * root under two names.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final LinearLayout itemComplete;

  private ItemCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgComplete,
      @NonNull LinearLayout itemComplete) {
    this.rootView = rootView;
    this.imgComplete = imgComplete;
    this.itemComplete = itemComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView runs just when attachToParent is true,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompleteBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_complete;
      ImageView imgComplete = rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      // itemComplete is the root cast, not a lookup, so it cannot be missing; it and getRoot() are
      // the same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemComplete = (LinearLayout) rootView;

      return new ItemCompleteBinding((LinearLayout) rootView, imgComplete, itemComplete);
    }
    // Only the img_complete check can break to this line, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
