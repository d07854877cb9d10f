/*
 * Holds typed references to the views of the popup_register layout: a RelativeLayout root, an
 * ImageButton and an ImageView banner. Both inflate overloads inflate that layout and pass its top
 * view to bind, which also accepts a view inflated elsewhere. bind looks up both children before
 * the private constructor runs, so an instance exists only when both are present.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class PopupRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivRegisterBanner;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private PopupRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView ivRegisterBanner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivRegisterBanner = ivRegisterBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent;
    // attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_register_banner;
      ImageView ivRegisterBanner = rootView.findViewById(R.id.iv_register_banner);
      if (ivRegisterBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new PopupRegisterBinding((RelativeLayout) rootView, btnClose, ivRegisterBanner);
    }
    // Reached only through a break; id names the first view not found, so if btnClose is absent
    // iv_register_banner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
