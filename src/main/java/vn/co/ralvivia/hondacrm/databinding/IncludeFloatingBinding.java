/*
 * Binds a layout that consists of a single AppCompatImageView, with no children. bind checks for
 * null, then uses the root both as the root and as fabThreeDots, and both inflate overloads end in
 * bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludeFloatingBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView fabThreeDots;

  private IncludeFloatingBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView fabThreeDots) {
    this.rootView = rootView;
    this.fabThreeDots = fabThreeDots;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path apart from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView fabThreeDots = (AppCompatImageView) rootView;

    return new IncludeFloatingBinding((AppCompatImageView) rootView, fabThreeDots);
  }
}
