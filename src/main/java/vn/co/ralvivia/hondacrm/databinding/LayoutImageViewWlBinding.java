/*
 * Binds the layout_image_view_wl layout, a FrameLayout holding one PhotoView from the chrisbanes
 * PhotoView library. inflate creates the layout and passes it to bind, which finds the PhotoView
 * by ID and throws a NullPointerException naming that ID if it is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutImageViewWlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child looked up, and non-null whenever bind returns.
   */
  @NonNull
  public final PhotoView imgShowGallery;

  private LayoutImageViewWlBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imgShowGallery) {
    this.rootView = rootView;
    this.imgShowGallery = imgShowGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_view_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewWlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_show_gallery;
      PhotoView imgShowGallery = (PhotoView) rootView.findViewById(id);
      if (imgShowGallery == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root, so a root of another type throws
      // ClassCastException here, after the PhotoView was found.
      return new LayoutImageViewWlBinding((FrameLayout) rootView, imgShowGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
