/*
 * Holds typed references to the item_wl_events layout: a CardView root with a rounded thumbnail,
 * two icon images and three text views. inflate builds the tree and passes its root to bind. bind
 * looks up the six children in declared order, stops at the first absent one and throws with its
 * resource name. Only when all six are found does the private constructor store them, and the
 * instance never queries the tree again.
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

public final class ItemWlEventsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView txtAddress;

  /**
   * Held as an ImageView, so the view under the txtLblAddress id must be an ImageView or a
   * subclass. Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView txtLblAddress;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemWlEventsBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull ImageView imgTime,
      @NonNull TextView txtAddress, @NonNull ImageView txtLblAddress, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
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
  public static ItemWlEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWlEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wl_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWlEventsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imgThumbnail;
      // findViewById's result is cast to the variable's type, so each lookup also checks the
      // view's class. A plain ImageView under this id throws ClassCastException, not the
      // missing-view error.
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

      // The CardView cast runs last, so a root of another type is only detected after every child
      // has been found.
      return new ItemWlEventsBinding((CardView) rootView, imgThumbnail, imgTime, txtAddress,
          txtLblAddress, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
