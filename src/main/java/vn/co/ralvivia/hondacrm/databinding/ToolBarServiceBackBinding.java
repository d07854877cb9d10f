/*
 * Binds the tool_bar_service_back layout, whose root is a RelativeLayout, to references for a back
 * button and two text views. Both inflate overloads hand the new tree to bind, which checks that
 * each child exists before building the holder.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarServiceBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleVehicle;

  private ToolBarServiceBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView tvTitle, @NonNull TextView tvTitleVehicle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvTitleVehicle = tvTitleVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root stays detached until the caller adds
   * it.
   */
  @NonNull
  public static ToolBarServiceBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarServiceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_service_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarServiceBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, and id is updated before each lookup so the failure branch can
      // name exactly the child that was missing.
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleVehicle;
      TextView tvTitleVehicle = (TextView) rootView.findViewById(id);
      if (tvTitleVehicle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ToolBarServiceBackBinding((RelativeLayout) rootView, btnBack, tvTitle,
          tvTitleVehicle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tv_titleVehicle is reported with a name ending in id/tv_titleVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
