/*
 * Inflates or binds the tool_bar_faq_back layout and exposes its FrameLayout root and four child
 * views as non-null typed fields. Every inflate call ends in bind, which finds btn_back,
 * imgEditVehicle, tvDoneVehicle and tvTitle by id and throws on the first one that is absent. The
 * root also appears as signUpHeader, obtained by a cast, so that field and getRoot return the same
 * view.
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

/**
 * A view binding class for the layout file tool_bar_faq_back.xml.
 */
public final class ToolBarFaqBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding cannot be made without bind first confirming that all four children
   * exist.
   */
  private ToolBarFaqBackBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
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
  public static ToolBarFaqBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarFaqBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. This keeps the
    // value passed to bind the same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.tool_bar_faq_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarFaqBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break exits with id still set to the lookup that failed. For example, a layout lacking
    // only tvTitle passes the other three checks and the root cast, then reports tvTitle.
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

      // Obtained by a cast, not a search, so it never triggers the missing-view branch. A
      // non-FrameLayout root throws ClassCastException here once the first two children are found.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = (TextView) rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarFaqBackBinding((FrameLayout) rootView, btnBack, imgEditVehicle, signUpHeader,
          tvDoneVehicle, tvTitle);
    }
    // The exception names the resource as package:type/entry, taken from the id that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
