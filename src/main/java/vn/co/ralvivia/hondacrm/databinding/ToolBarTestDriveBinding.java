/*
 * Binds the tool_bar_test_drive layout to a back button, a cancel text view, an edit image, a
 * title and the root itself. inflate and bind form one pipeline: inflate builds the tree and
 * attaches it on request, and bind checks each ID and only then constructs the holder.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarTestDriveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as a TextView although named like a button; bind's cast succeeds for any TextView
   * subclass at btn_cancel, including Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked.
   */
  private ToolBarTestDriveBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnCancel, @NonNull ImageView imgEditVehicle,
      @NonNull FrameLayout signUpHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.imgEditVehicle = imgEditVehicle;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when the caller requests attaching, addView below does it, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tool_bar_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarTestDriveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Each check sets id before searching so the error branch can report this exact view if it
      // is absent.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = (ImageView) rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      // signUpHeader reuses the root view, so this step has no lookup or failure path.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarTestDriveBinding((FrameLayout) rootView, btnBack, btnCancel, imgEditVehicle,
          signUpHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
