/*
 * Holds the back button, edit image, done text and title text of the tool_bar_not_back layout in
 * final fields. Each inflate overload creates the tree and passes its root to bind, which checks
 * the required views in a fixed order and throws on the first one missing, so a complete holder
 * exists only for a complete layout.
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

public final class ToolBarNotBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind still requires a view with R.id.btnBack in this layout; without it binding fails.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final ImageView imgEditVehicle;

  /**
   * Same object as the root FrameLayout, assigned from it in bind.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field declaration order; bind passes views in this parameter
   * order.
   */
  private ToolBarNotBackBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgEditVehicle, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvDoneVehicle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgEditVehicle = imgEditVehicle;
    this.signUpHeader = signUpHeader;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarNotBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarNotBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; false leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.tool_bar_not_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarNotBackBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      // Any root other than a FrameLayout throws ClassCastException here.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarNotBackBinding((FrameLayout) rootView, btnBack, imgEditVehicle,
          signUpHeader, tvDoneVehicle, tvTitle);
    }
    // Lookups run btnBack, imgEditVehicle, tvDoneVehicle, tvTitle; if imgEditVehicle and tvTitle
    // are both missing, the message names imgEditVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
