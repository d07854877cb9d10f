/*
 * Gives typed access to the views of the toolbar_back_tow_line layout: a back button, an edit
 * image, a done label and a title under a FrameLayout root. inflate builds the tree and hands the
 * root to bind. bind checks the four child ids in order and throws NullPointerException naming the
 * first absent one. Otherwise it builds the binding, with the root also used as signUpHeader.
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

public final class ToolbarBackTowLineBinding implements ViewBinding {
  /**
   * The root FrameLayout, returned by getRoot and also stored in signUpHeader.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgEditVehicle;

  /**
   * Aliases the root. bind fills it by casting rootView, not by searching for an id.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBackTowLineBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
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
  public static ToolbarBackTowLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so there are no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackTowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Because attachToRoot
    // stays false, the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.toolbar_back_tow_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackTowLineBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Ids are checked in field order and the first failure breaks out at once. So when several
    // views are absent, only the earliest, say btn_back, is reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      // No null check is needed because the root is never null here. A root of another class fails
      // this cast with ClassCastException.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBackTowLineBinding((FrameLayout) rootView, btnBack, imgEditVehicle,
          signUpHeader, tvDoneVehicle, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
