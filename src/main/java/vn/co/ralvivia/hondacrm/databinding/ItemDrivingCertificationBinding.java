/*
 * Wraps the item_driving_certification layout, exposing its FrameLayout root and a single
 * ImageView. inflate builds the tree and passes its root to bind. bind looks up the image by ID
 * and either builds the binding or throws with the name of that ID.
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

/**
 * A view binding class for the layout resource {@code item_driving_certification.xml}.
 */
public final class ItemDrivingCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDrivingRegisteredCertification;

  /**
   * Private, so instances exist only after bind has found the image view.
   */
  private ItemDrivingCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDrivingRegisteredCertification) {
    this.rootView = rootView;
    this.imgDrivingRegisteredCertification = imgDrivingRegisteredCertification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. Attaching then happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_driving_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingCertificationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports img_driving_registered_certification.
    missingId: {
      id = R.id.img_driving_registered_certification;
      ImageView imgDrivingRegisteredCertification = rootView.findViewById(id);
      if (imgDrivingRegisteredCertification == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-ID exception.
      return new ItemDrivingCertificationBinding((FrameLayout) rootView,
          imgDrivingRegisteredCertification);
    }
    // Resolves the numeric ID to its package:id/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
