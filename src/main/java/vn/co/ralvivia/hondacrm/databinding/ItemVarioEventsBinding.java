/*
 * Binds the item_vario_events layout, whose root is a CardView, and exposes six required children.
 * One of them is a RoundedImageView from the makeramen library, and txtLblAddress is typed as
 * ImageView despite its name. Instances come only from bind, either directly or through the
 * inflate overloads. bind resolves the children in order and stops at the first missing one,
 * throwing NullPointerException with that ID's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVarioEventsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView txtAddress;

  /**
   * Declared as ImageView, so the view carrying this ID must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView txtLblAddress;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemVarioEventsBinding(@NonNull CardView rootView, @NonNull RoundedImageView imgThumbnail,
      @NonNull ImageView imgTime, @NonNull TextView txtAddress, @NonNull ImageView txtLblAddress,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.imgTime = imgTime;
    this.txtAddress = txtAddress;
    this.txtLblAddress = txtLblAddress;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarioEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the CardView root rather than the parent. A
    // given parent only contributes layout params, and attachToParent true needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_vario_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each findViewById, so when the block is left by a break it holds
    // the ID that came back null. For example, a layout lacking txtLblAddress is reported as that
    // name, and the txtTime and txtTitle lookups are never made.
    missingId: {
      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtLblAddress;
      ImageView txtLblAddress = rootView.findViewById(id);
      if (txtLblAddress == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a CardView throws ClassCastException
      // only after all six children are found.
      return new ItemVarioEventsBinding((CardView) rootView, imgThumbnail, imgTime, txtAddress,
          txtLblAddress, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
