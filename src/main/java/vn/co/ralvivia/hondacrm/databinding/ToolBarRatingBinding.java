/*
 * Holds the title text of the tool_bar_rating layout, which needs no back button, so bind checks a
 * single view and throws directly instead of breaking out of a labeled block.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root FrameLayout, assigned from it in bind.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  private ToolBarRatingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.tool_bar_rating, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarRatingBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException before tvTitle is looked up.
    FrameLayout signUpHeader = (FrameLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      // tvTitle is the only required child, so a missing one is always what the message names.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolBarRatingBinding((FrameLayout) rootView, signUpHeader, tvTitle);
  }
}
