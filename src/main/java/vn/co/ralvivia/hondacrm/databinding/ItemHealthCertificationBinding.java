/*
 * Binds a row that has one ImageView under a FrameLayout root. Both inflate overloads inflate the
 * layout and end in bind. bind looks up img_health_registered_certification and either wraps it
 * with the root or throws naming the id. The root and the image are final and set once.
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

public final class ItemHealthCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHealthRegisteredCertification;

  private ItemHealthCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgHealthRegisteredCertification) {
    this.rootView = rootView;
    this.imgHealthRegisteredCertification = imgHealthRegisteredCertification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is done explicitly
    // below. That requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCertificationBinding bind(@NonNull View rootView) {
    // findViewById returns null when no view in the hierarchy has this id, and that null is the
    // only case turned into the exception below.
    ImageView imgHealthRegisteredCertification = rootView.findViewById(R.id.img_health_registered_certification);
    if (imgHealthRegisteredCertification == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_health_registered_certification);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a FrameLayout.
    return new ItemHealthCertificationBinding((FrameLayout) rootView,
        imgHealthRegisteredCertification);
  }
}
