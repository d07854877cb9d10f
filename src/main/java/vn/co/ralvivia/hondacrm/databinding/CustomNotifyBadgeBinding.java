/*
 * Binds the custom_notify_badge layout, whose RelativeLayout root holds an icon, a badge text, a
 * warning icon, a dot image and a title. inflate creates the views and hands the root to bind.
 * bind looks each child up by ID in a fixed order and stores it in a final public field. Callers
 * reach the children through those fields and add getRoot to the screen.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomNotifyBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconBadge;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ImageView imgDotClick;

  @NonNull
  public final TextView title;

  private CustomNotifyBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView iconBadge, @NonNull ImageView iconWarning, @NonNull ImageView imgDotClick,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBadge = iconBadge;
    this.iconWarning = iconWarning;
    this.imgDotClick = imgDotClick;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_notify_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifyBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, icon_badge, iconWarning, imgDotClick, title. If two are missing, only the
    // first in this order is reported, because id holds the last attempted ID when the block is
    // left.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_badge;
      TextView iconBadge = rootView.findViewById(id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.iconWarning;
      ImageView iconWarning = rootView.findViewById(id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.imgDotClick;
      ImageView imgDotClick = rootView.findViewById(id);
      if (imgDotClick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException here even when every child is found.
      return new CustomNotifyBadgeBinding((RelativeLayout) rootView, icon, iconBadge, iconWarning,
          imgDotClick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
