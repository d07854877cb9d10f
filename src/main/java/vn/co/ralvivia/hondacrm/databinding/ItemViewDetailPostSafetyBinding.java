/*
 * Binds the item_view_detail_post_safety layout into a holder with a ConstraintLayout root and
 * three required children: a LinearLayout, an ImageView and a TextView. Both inflate overloads
 * inflate R.layout.item_view_detail_post_safety and then delegate to bind. bind checks frl_img_1,
 * img_item and like_status_item in that order and either returns a holder with every field set or
 * throws at the first ID it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemViewDetailPostSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frlImg1;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView likeStatusItem;

  private ItemViewDetailPostSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frlImg1, @NonNull ImageView imgItem,
      @NonNull TextView likeStatusItem) {
    this.rootView = rootView;
    this.frlImg1 = frlImg1;
    this.imgItem = imgItem;
    this.likeStatusItem = likeStatusItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailPostSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailPostSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_detail_post_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailPostSafetyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.frl_img_1;
      // The view under frl_img_1 must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout frlImg1 = rootView.findViewById(R.id.frl_img_1);
      if (frlImg1 == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(R.id.img_item);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.like_status_item;
      TextView likeStatusItem = rootView.findViewById(R.id.like_status_item);
      if (likeStatusItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemViewDetailPostSafetyBinding((ConstraintLayout) rootView, frlImg1, imgItem,
          likeStatusItem);
    }
    // Example: with frl_img_1 present and img_item absent, the search stops early and the message
    // names img_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
