/*
 * Binds the item_image_spare_part_hazard layout, a CardView root holding one ImageView
 * image_hazard_spare_part. Both inflate overloads inflate the layout and pass its root to bind.
 * bind returns the wrapper only when the image view is found, and otherwise throws with its
 * resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageSparePartHazardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which bind's cast requires the layout root to be.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageHazardSparePart;

  private ItemImageSparePartHazardBinding(@NonNull CardView rootView,
      @NonNull ImageView imageHazardSparePart) {
    this.rootView = rootView;
    this.imageHazardSparePart = imageHazardSparePart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSparePartHazardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSparePartHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_spare_part_hazard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSparePartHazardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image_hazard_spare_part;
      ImageView imageHazardSparePart = rootView.findViewById(id);
      if (imageHazardSparePart == null) {
        break missingId;
      }

      return new ItemImageSparePartHazardBinding((CardView) rootView, imageHazardSparePart);
    }
    // Only reached when image_hazard_spare_part is missing, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
