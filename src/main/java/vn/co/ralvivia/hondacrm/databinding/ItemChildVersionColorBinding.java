/*
 * Wraps the item_child_version_color layout so callers reach its image and text children through
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind either
 * returns a complete binding or throws when a child is missing. getRoot hands back the
 * ConstraintLayout the lookups started from.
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

public final class ItemChildVersionColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVersionAndColor;

  @NonNull
  public final TextView tvNameVersionAndColor;

  private ItemChildVersionColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVersionAndColor, @NonNull TextView tvNameVersionAndColor) {
    this.rootView = rootView;
    this.imageVersionAndColor = imageVersionAndColor;
    this.tvNameVersionAndColor = tvNameVersionAndColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildVersionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildVersionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true. Passing parent still lets the
    // inflater apply the parent's layout params. With attachment on, LayoutInflater would return
    // the parent instead of the new item view, and bind needs the item view.
    View root = inflater.inflate(R.layout.item_child_version_color, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildVersionColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageVersionAndColor;
      ImageView imageVersionAndColor = rootView.findViewById(id);
      if (imageVersionAndColor == null) {
        break missingId;
      }

      id = R.id.tvNameVersionAndColor;
      TextView tvNameVersionAndColor = rootView.findViewById(id);
      if (tvNameVersionAndColor == null) {
        break missingId;
      }

      return new ItemChildVersionColorBinding((ConstraintLayout) rootView, imageVersionAndColor,
          tvNameVersionAndColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
