/*
 * Exposes the two image buttons and the title text of the tool_bar_honda_warranty_policy layout
 * through final fields. Each inflate overload creates the tree and passes its root to bind, the
 * only place the views are looked up and checked, so a missing required view makes creation fail
 * with a message naming it.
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

public final class ToolBarHondaWarrantyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Looked up by its own ID, R.id.btnBacks, separately from btnBack; both must exist in the
   * layout.
   */
  @NonNull
  public final ImageButton btnBacks;

  /**
   * Refers to the root FrameLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitleWarranty;

  private ToolBarHondaWarrantyPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnBacks,
      @NonNull FrameLayout signUpHeader, @NonNull TextView tvTitleWarranty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBacks = btnBacks;
    this.signUpHeader = signUpHeader;
    this.tvTitleWarranty = tvTitleWarranty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarHondaWarrantyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHondaWarrantyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; with false the inflater leaves it
    // unattached, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.tool_bar_honda_warranty_policy, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHondaWarrantyPolicyBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBacks;
      ImageButton btnBacks = rootView.findViewById(id);
      if (btnBacks == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvTitleWarranty;
      TextView tvTitleWarranty = rootView.findViewById(id);
      if (tvTitleWarranty == null) {
        break missingId;
      }

      return new ToolBarHondaWarrantyPolicyBinding((FrameLayout) rootView, btnBack, btnBacks,
          signUpHeader, tvTitleWarranty);
    }
    // Checks run btnBack, btnBacks, tvTitleWarranty; if btnBacks and tvTitleWarranty are both
    // absent, id stopped at R.id.btnBacks, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
