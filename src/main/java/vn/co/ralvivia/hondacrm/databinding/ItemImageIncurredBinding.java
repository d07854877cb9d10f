/*
 * Binds the item_image_incurred layout, a FrameLayout root around a single RoundedImageView
 * img_incurred. Both inflate overloads hand the inflated root to bind, which returns the wrapper
 * when the image is found and otherwise throws NullPointerException naming img_incurred.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageIncurredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the makeramen RoundedImageView; a plain ImageView under img_incurred fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView imgIncurred;

  private ItemImageIncurredBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgIncurred) {
    this.rootView = rootView;
    this.imgIncurred = imgIncurred;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageIncurredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageIncurredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_image_incurred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageIncurredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_incurred;
      RoundedImageView imgIncurred = rootView.findViewById(id);
      if (imgIncurred == null) {
        break missingId;
      }

      // The FrameLayout cast only holds if the layout's root element is a FrameLayout.
      return new ItemImageIncurredBinding((FrameLayout) rootView, imgIncurred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
