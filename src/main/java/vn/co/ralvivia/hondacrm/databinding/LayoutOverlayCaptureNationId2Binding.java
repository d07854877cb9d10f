/*
 * Binds layout_overlay_capture_nation_id_2 into an existing container: inflate adds the layout's
 * views straight into parent, and bind then searches parent for the four required children. The
 * parent itself becomes the binding's root, so there is no inflate overload without a parent and
 * getRoot returns a plain View.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutOverlayCaptureNationId2Binding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final FrameLayout frameCrop;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvOrigin;

  private LayoutOverlayCaptureNationId2Binding(@NonNull View rootView, @NonNull FrameLayout center,
      @NonNull FrameLayout frameCrop, @NonNull TextView tvGuide, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.center = center;
    this.frameCrop = frameCrop;
    this.tvGuide = tvGuide;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayCaptureNationId2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a named
    // exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, adding the layout's views to it; bind(parent)
    // then finds them among parent's descendants.
    inflater.inflate(R.layout.layout_overlay_capture_nation_id_2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayCaptureNationId2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from a library's R class rather than the app's, so the layout must use that
      // shared resource id for this view.
      id = com.facebook.R.id.center;
      FrameLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.frame_crop;
      FrameLayout frameCrop = rootView.findViewById(id);
      if (frameCrop == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      return new LayoutOverlayCaptureNationId2Binding(rootView, center, frameCrop, tvGuide,
          tvOrigin);
    }
    // The first absent id is reported, e.g. a missing tv_guide names tv_guide even if tv_origin is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
