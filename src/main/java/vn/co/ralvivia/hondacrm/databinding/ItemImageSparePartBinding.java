/*
 * Binds the item_image_spare_part layout, a LinearLayout root holding one ImageView
 * image_spare_part. Both inflate overloads pass the root to bind, which returns the wrapper or
 * throws NullPointerException with the missing view's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageSparePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSparePart;

  private ItemImageSparePartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSparePart) {
    this.rootView = rootView;
    this.imageSparePart = imageSparePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. addView below attaches it
    // and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_image_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSparePartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image_spare_part;
      ImageView imageSparePart = rootView.findViewById(id);
      if (imageSparePart == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ItemImageSparePartBinding((LinearLayout) rootView, imageSparePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
