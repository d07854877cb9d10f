/*
 * Binds the activity_show_image_banner layout, whose top view is a RelativeLayout, to a close
 * button and a PhotoView from the PhotoView library. bind looks up only those two children. The
 * third field is the root itself, so a missing view can be reported only for btn_close or
 * img_full_photo.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityShowImageBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView imgFullPhoto;

  /**
   * Same object as rootView: bind fills it from the root by cast, not by an id lookup, so there is
   * no separate view to find.
   */
  @NonNull
  public final RelativeLayout recFullImage;

  private ActivityShowImageBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull PhotoView imgFullPhoto,
      @NonNull RelativeLayout recFullImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgFullPhoto = imgFullPhoto;
    this.recFullImage = recFullImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when not attaching. With attachToParent true
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_show_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_full_photo;
      PhotoView imgFullPhoto = rootView.findViewById(id);
      if (imgFullPhoto == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so a root of another type causes a ClassCastException,
      // not the missing-view error.
      RelativeLayout recFullImage = (RelativeLayout) rootView;

      return new ActivityShowImageBannerBinding((RelativeLayout) rootView, btnClose, imgFullPhoto,
          recFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
