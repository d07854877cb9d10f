/*
 * Binds the item_image_driving_certification layout, whose FrameLayout root must contain an
 * ImageView with id img_driving_certification, and exposes both as final fields. Both inflate
 * overloads end in bind, which either returns the wrapper or throws NullPointerException naming
 * the missing id.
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

public final class ItemImageDrivingCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDrivingCertification;

  private ItemImageDrivingCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDrivingCertification) {
    this.rootView = rootView;
    this.imgDrivingCertification = imgDrivingCertification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDrivingCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDrivingCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself. Attaching
    // happens through addView just below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_image_driving_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDrivingCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_driving_certification;
      ImageView imgDrivingCertification = rootView.findViewById(id);
      if (imgDrivingCertification == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemImageDrivingCertificationBinding((FrameLayout) rootView,
          imgDrivingCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
