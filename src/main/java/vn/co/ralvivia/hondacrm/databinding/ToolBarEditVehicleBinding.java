/*
 * Inflates or binds the tool_bar_edit_vehicle layout and holds its ConstraintLayout root, an
 * ImageButton and two TextViews as non-null fields. Both inflate overloads hand their root to
 * bind, which finds the three children by id and builds the binding only if all are present.
 * Unlike several sibling toolbar bindings, it keeps no separate field for the root; the root is
 * reachable only through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout file tool_bar_edit_vehicle.xml.
 */
public final class ToolBarEditVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView titleToolBar;

  /**
   * Only bind calls this, passing the root and the three views it found.
   */
  private ToolBarEditVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnCancel, @NonNull TextView titleToolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, which bind needs. Attaching is then
    // left to addView below.
    View root = inflater.inflate(R.layout.tool_bar_edit_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarEditVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are checked in the order btn_back, btn_cancel, title_tool_bar. If btn_back and
    // title_tool_bar are both absent, the message names btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      TextView titleToolBar = (TextView) rootView.findViewById(id);
      if (titleToolBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups. A missing child
      // is therefore reported before a wrong root type would be.
      return new ToolBarEditVehicleBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          titleToolBar);
    }
    // Converts the absent id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
