/*
 * Binds the activity_warranty_info layout, rooted in a ConstraintLayout, to typed fields for a
 * toolbar include, two text views and an inner ConstraintLayout. Either inflate overload ends in
 * bind, which checks each ID in order and fails on the first absent one before any object is
 * built. As a result, a returned binding never has a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBarBackBinding actionBar;

  @NonNull
  public final TextView tvExtendWarranty;

  @NonNull
  public final TextView tvWarrantyMessage;

  @NonNull
  public final ConstraintLayout viewWarrantyMessage;

  private ActivityWarrantyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarBackBinding actionBar, @NonNull TextView tvExtendWarranty,
      @NonNull TextView tvWarrantyMessage, @NonNull ConstraintLayout viewWarrantyMessage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvExtendWarranty = tvExtendWarranty;
    this.tvWarrantyMessage = tvWarrantyMessage;
    this.viewWarrantyMessage = viewWarrantyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warranty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.action_bar;
      // The toolbar is checked first, so a layout missing both the toolbar and a text view reports
      // the toolbar's ID.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Wraps the include as a ToolBarBackBinding immediately, before the remaining lookups run.
      ToolBarBackBinding binding_actionBar = ToolBarBackBinding.bind(actionBar);

      id = R.id.tvExtendWarranty;
      TextView tvExtendWarranty = rootView.findViewById(id);
      if (tvExtendWarranty == null) {
        break missingId;
      }

      id = R.id.tvWarrantyMessage;
      TextView tvWarrantyMessage = rootView.findViewById(id);
      if (tvWarrantyMessage == null) {
        break missingId;
      }

      id = R.id.view_warranty_message;
      ConstraintLayout viewWarrantyMessage = rootView.findViewById(id);
      if (viewWarrantyMessage == null) {
        break missingId;
      }

      return new ActivityWarrantyInfoBinding((ConstraintLayout) rootView, binding_actionBar,
          tvExtendWarranty, tvWarrantyMessage, viewWarrantyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
