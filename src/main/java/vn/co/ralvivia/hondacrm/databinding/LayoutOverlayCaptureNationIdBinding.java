/*
 * Binds layout_overlay_capture_nation_id into a caller's container. inflate adds the layout's
 * views to parent and then binds against parent, so the binding's root is that container. bind
 * looks up a centre frame, a crop frame and two labels in order and throws on the first one
 * absent.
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

public final class LayoutOverlayCaptureNationIdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout center;

  /**
   * Found by frame_crop_center, the only lookup whose id differs from the
   * layout_overlay_capture_nation_id_2 binding.
   */
  @NonNull
  public final FrameLayout frameCropCenter;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvOrigin;

  private LayoutOverlayCaptureNationIdBinding(@NonNull View rootView,
      @NonNull FrameLayout center, @NonNull FrameLayout frameCropCenter, @NonNull TextView tvGuide,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.center = center;
    this.frameCropCenter = frameCropCenter;
    this.tvGuide = tvGuide;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayCaptureNationIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time; this check fails fast with the parameter name
    // as message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the new views to parent, which bind then
    // searches.
    inflater.inflate(R.layout.layout_overlay_capture_nation_id, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayCaptureNationIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id belongs to a library's R class, not the app's own resources.
      id = com.facebook.R.id.center;
      FrameLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.frame_crop_center;
      FrameLayout frameCropCenter = rootView.findViewById(id);
      if (frameCropCenter == null) {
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

      // rootView is passed uncast, so any View type works as root here.
      return new LayoutOverlayCaptureNationIdBinding(rootView, center, frameCropCenter, tvGuide,
          tvOrigin);
    }
    // id is whichever lookup failed first, and getResourceName turns it into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
