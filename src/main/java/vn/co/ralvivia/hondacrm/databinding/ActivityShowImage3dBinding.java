/*
 * Binds the activity_show_image_3d layout, whose top view is a FrameLayout, to three typed
 * children. inflate builds the tree and passes the root to bind, which finds each child by id. The
 * private constructor runs only when all three exist; otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityShowImage3dBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed WebView, unlike the two ImageView fields, so WebView methods such as loadUrl are
   * available only on this field.
   */
  @NonNull
  public final WebView imgCar3d;

  @NonNull
  public final ImageView imgCar3d2;

  @NonNull
  public final ImageView imgClose;

  private ActivityShowImage3dBinding(@NonNull FrameLayout rootView, @NonNull WebView imgCar3d,
      @NonNull ImageView imgCar3d2, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgCar3d = imgCar3d;
    this.imgCar3d2 = imgCar3d2;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImage3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImage3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it set the root's layout params. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_show_image_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImage3dBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_car3d;
      WebView imgCar3d = rootView.findViewById(id);
      if (imgCar3d == null) {
        break missingId;
      }

      id = R.id.img_car3d2;
      ImageView imgCar3d2 = rootView.findViewById(id);
      if (imgCar3d2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new ActivityShowImage3dBinding((FrameLayout) rootView, imgCar3d, imgCar3d2, imgClose);
    }
    // Example: with img_car3d present but img_car3d2 absent, id holds R.id.img_car3d2 here and the
    // message ends with package:id/img_car3d2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
