/*
 * Holds direct references to the views of a rating-item layout whose root is a LinearLayout, so
 * callers can reach the image and text without repeated lookups. inflate creates the layout
 * detached, adds it to the parent only when asked, and then passes the root to bind. bind can also
 * wrap a view inflated elsewhere. It looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a layout edit that drops or renames
 * a view fails at binding time rather than later in the UI code.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances exist only through bind, so every public field is non-null once one is returned.
 */
public final class ItemAskRatingGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircleImage;

  @NonNull
  public final TextView txtRatingGood;

  @NonNull
  public final LinearLayout viewItem;

  private ItemAskRatingGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCircleImage, @NonNull TextView txtRatingGood,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.imgCircleImage = imgCircleImage;
    this.txtRatingGood = txtRatingGood;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskRatingGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskRatingGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent.
    // Attachment, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_ask_rating_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskRatingGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID,
    // and the code after the block reports it.
    missingId: {
      id = R.id.img_circle_image;
      // findViewById searches the whole subtree under the root, so the child may sit at any depth.
      ImageView imgCircleImage = rootView.findViewById(id);
      if (imgCircleImage == null) {
        break missingId;
      }

      id = R.id.txt_rating_good;
      TextView txtRatingGood = rootView.findViewById(id);
      if (txtRatingGood == null) {
        break missingId;
      }

      // viewItem needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout's root stops being a LinearLayout.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new ItemAskRatingGoodBinding((LinearLayout) rootView, imgCircleImage, txtRatingGood,
          viewItem);
    }
    // Reached only after a null lookup. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
