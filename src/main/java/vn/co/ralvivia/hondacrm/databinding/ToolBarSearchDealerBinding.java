/*
 * Binds the tool_bar_search_dealer layout to typed view references. Both inflate overloads end in
 * bind, which finds each required child by ID and only then builds the holder with its final
 * fields, so every public field is non-null on any instance that exists. A missing child makes
 * bind throw before any instance is constructed.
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

public final class ToolBarSearchDealerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgEditVehicle;

  /**
   * Holds the same FrameLayout as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtFilter;

  private ToolBarSearchDealerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgEditVehicle, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvDoneVehicle, @NonNull TextView tvTitle, @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgEditVehicle = imgEditVehicle;
    this.signUpHeader = signUpHeader;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvTitle = tvTitle;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so parent only lends its layout parameters;
    // addView below does the attaching, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.tool_bar_search_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchDealerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before testing, so a break leaves id naming the first
    // missing child; if only txt_filter is absent, the exception text ends with that view's
    // resource name.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = (ImageView) rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout fails with
      // ClassCastException, not the missing-view message.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = (TextView) rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = (TextView) rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      return new ToolBarSearchDealerBinding((FrameLayout) rootView, btnBack, imgEditVehicle,
          signUpHeader, tvDoneVehicle, tvTitle, txtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
