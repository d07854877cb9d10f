package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the root of an included tool_bar_back_user_information; the including screens look its views up themselves. */
public final class ToolBarBackUserInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolBarBackUserInformationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBackUserInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolBarBackUserInformationBinding(rootView);
  }
}
