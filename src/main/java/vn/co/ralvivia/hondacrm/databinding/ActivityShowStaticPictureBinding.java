/*
 * Binds the activity_show_static_picture layout, a FrameLayout root with a close ImageView and a
 * zoomable PhotoView, to typed fields. bind resolves both by id in that order and reaches the
 * private constructor only if both exist. Otherwise the first missing id is named in a
 * NullPointerException.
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

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityShowStaticPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseStaticPicture;

  /**
   * Typed PhotoView, so a plain ImageView under img_show_static_picture fails bind with
   * ClassCastException.
   */
  @NonNull
  public final PhotoView imgShowStaticPicture;

  private ActivityShowStaticPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseStaticPicture, @NonNull PhotoView imgShowStaticPicture) {
    this.rootView = rootView;
    this.btnCloseStaticPicture = btnCloseStaticPicture;
    this.imgShowStaticPicture = imgShowStaticPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowStaticPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowStaticPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. With attachToParent true it must
    // not be null, as addView is then called on it.
    View root = inflater.inflate(R.layout.activity_show_static_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowStaticPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close_static_picture;
      ImageView btnCloseStaticPicture = rootView.findViewById(id);
      if (btnCloseStaticPicture == null) {
        break missingId;
      }

      id = R.id.img_show_static_picture;
      PhotoView imgShowStaticPicture = rootView.findViewById(id);
      if (imgShowStaticPicture == null) {
        break missingId;
      }

      return new ActivityShowStaticPictureBinding((FrameLayout) rootView, btnCloseStaticPicture,
          imgShowStaticPicture);
    }
    // Example: if only img_show_static_picture is absent, the close button is found first and id
    // then holds R.id.img_show_static_picture. The message ends with
    // package:id/img_show_static_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
