/*
 * Holds typed references to the item_check_box_filters layout: a LinearLayout root with a CheckBox
 * inside. inflate produces the tree and delegates to bind. bind exposes the root twice, as
 * rootView and as autoMobileItemStyling, and resolves only the CheckBox by ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCheckBoxFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view itself, not a separate child; changes made through it affect the whole
   * item.
   */
  @NonNull
  public final LinearLayout autoMobileItemStyling;

  @NonNull
  public final CheckBox chkStyling;

  private ItemCheckBoxFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoMobileItemStyling, @NonNull CheckBox chkStyling) {
    this.rootView = rootView;
    this.autoMobileItemStyling = autoMobileItemStyling;
    this.chkStyling = chkStyling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_check_box_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // even when chk_styling exists.
      LinearLayout autoMobileItemStyling = (LinearLayout) rootView;

      id = R.id.chk_styling;
      CheckBox chkStyling = rootView.findViewById(id);
      if (chkStyling == null) {
        break missingId;
      }

      return new ItemCheckBoxFiltersBinding((LinearLayout) rootView, autoMobileItemStyling,
          chkStyling);
    }
    // Only chk_styling can be missing here, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
