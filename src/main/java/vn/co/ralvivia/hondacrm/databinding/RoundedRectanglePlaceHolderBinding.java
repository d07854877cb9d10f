/*
 * Wraps the root FrameLayout of the rounded_rectangle_place_holder layout. That layout has no
 * child views that need lookups, so bind only checks the root for null and casts it.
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
 * A view binding for a {@link ViewBinding} class RoundedRectanglePlaceHolderBinding.
 */
public final class RoundedRectanglePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RoundedRectanglePlaceHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedRectanglePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedRectanglePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the inflated FrameLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.rounded_rectangle_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedRectanglePlaceHolderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would give a binding
    // whose getRoot returns null. The check throws instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoundedRectanglePlaceHolderBinding((FrameLayout) rootView);
  }
}
