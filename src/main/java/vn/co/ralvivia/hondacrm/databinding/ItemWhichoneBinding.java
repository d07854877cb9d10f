/*
 * Binds the item_whichone layout, a ConstraintLayout root with one image and one title, to final
 * fields. inflate creates the views and calls bind. bind checks the image first and the title
 * second, and reports the first absent one by resource name before the private constructor can
 * run.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemWhichoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWhichOne;

  @NonNull
  public final TextView titleWhichOne;

  private ItemWhichoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWhichOne,
      @NonNull TextView titleWhichOne) {
    this.rootView = rootView;
    this.imgWhichOne = imgWhichOne;
    this.titleWhichOne = titleWhichOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhichoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. A
    // container it is later added to without params supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhichoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whichone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhichoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_whichOne;
      ImageView imgWhichOne = rootView.findViewById(id);
      if (imgWhichOne == null) {
        break missingId;
      }

      id = R.id.titleWhichOne;
      TextView titleWhichOne = rootView.findViewById(id);
      if (titleWhichOne == null) {
        break missingId;
      }

      return new ItemWhichoneBinding((ConstraintLayout) rootView, imgWhichOne, titleWhichOne);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // message names the layout id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
