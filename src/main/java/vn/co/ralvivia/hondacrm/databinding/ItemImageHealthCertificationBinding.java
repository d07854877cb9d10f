/*
 * Binds the item_image_health_certification layout, whose FrameLayout root holds a single
 * ImageView img_health_certification. Callers either inflate through one of two overloads or bind
 * an existing root. Each path checks that the one view is present before building the wrapper, and
 * otherwise throws with its resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageHealthCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHealthCertification;

  private ItemImageHealthCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgHealthCertification) {
    this.rootView = rootView;
    this.imgHealthCertification = imgHealthCertification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHealthCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the root's layout attributes have nothing to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHealthCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is always the layout root
    // that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_health_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHealthCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_health_certification;
      ImageView imgHealthCertification = rootView.findViewById(id);
      if (imgHealthCertification == null) {
        break missingId;
      }

      // Casting to FrameLayout means a layout root of any other type throws ClassCastException.
      return new ItemImageHealthCertificationBinding((FrameLayout) rootView,
          imgHealthCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
