/*
 * Gives typed access to the back button and title text of the tool_bar_honda_back layout. Both
 * inflate overloads create the view tree and pass its root to bind, which does every lookup, so a
 * layout missing a required view fails when the holder is built, not on later use.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarHondaBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Same object as the root: bind stores the root FrameLayout here, not a child.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitleHonda;

  private ToolBarHondaBackBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull FrameLayout signUpHeader, @NonNull TextView tvTitleHonda) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.signUpHeader = signUpHeader;
    this.tvTitleHonda = tvTitleHonda;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarHondaBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHondaBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params for the root without
    // attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.tool_bar_honda_back, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHondaBackBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before tvTitleHonda is
      // looked up.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvTitleHonda;
      TextView tvTitleHonda = rootView.findViewById(id);
      if (tvTitleHonda == null) {
        break missingId;
      }

      return new ToolBarHondaBackBinding((FrameLayout) rootView, btnBack, signUpHeader,
          tvTitleHonda);
    }
    // Only the first missing view is reported: if btnBack and tvTitleHonda are both absent, id
    // still holds R.id.btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
