/*
 * Binds a layout that is a single TextView, exposing it both as the root and as text1. inflate
 * builds the view and optionally attaches it, and bind wraps it without any id lookup.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class TomSpinnerFirstItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TomSpinnerFirstItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TomSpinnerFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TomSpinnerFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tom_spinner_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TomSpinnerFirstItemBinding bind(@NonNull View rootView) {
    // With no findViewById call there is no missing-id path, so a null root is checked explicitly
    // to fail with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same TextView; a root of any other class throws
    // ClassCastException here.
    TextView text1 = (TextView) rootView;
    return new TomSpinnerFirstItemBinding((TextView) rootView, text1);
  }
}
