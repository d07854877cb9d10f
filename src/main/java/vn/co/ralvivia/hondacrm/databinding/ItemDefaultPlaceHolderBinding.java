/*
 * Wraps the item_default_place_holder layout, whose FrameLayout root is the only view it exposes.
 * inflate builds the tree, and bind wraps that root without looking up any children.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code item_default_place_holder.xml}.
 */
public final class ItemDefaultPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDefaultPlaceHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. Any parent only supplies layout
    // parameters, and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_default_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultPlaceHolderBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failures in bind are this null check and a
    // ClassCastException from the cast below when the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDefaultPlaceHolderBinding((FrameLayout) rootView);
  }
}
