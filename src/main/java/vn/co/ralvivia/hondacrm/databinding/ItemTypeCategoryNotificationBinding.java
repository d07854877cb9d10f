/*
 * Gives typed access to the item_type_category_notification layout, a ConstraintLayout root with
 * one required TextView. The inflate overloads create the tree and delegate to bind, which returns
 * the binding once the TextView is found or throws naming the missing id.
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

public final class ItemTypeCategoryNotificationBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTypeCategoryNotification;

  private ItemTypeCategoryNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTypeCategoryNotification) {
    this.rootView = rootView;
    this.txtTypeCategoryNotification = txtTypeCategoryNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container layout params apply and the view is left unattached.
   */
  @NonNull
  public static ItemTypeCategoryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only informs layout params, and addView, which needs parent
   * to be non-null, attaches when attachToParent is true.
   */
  @NonNull
  public static ItemTypeCategoryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_category_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeCategoryNotificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.txtTypeCategoryNotification;
      TextView txtTypeCategoryNotification = rootView.findViewById(id);
      if (txtTypeCategoryNotification == null) {
        break missingId;
      }

      return new ItemTypeCategoryNotificationBinding((ConstraintLayout) rootView,
          txtTypeCategoryNotification);
    }
    // id still holds the failed lookup, which here can only be txtTypeCategoryNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
