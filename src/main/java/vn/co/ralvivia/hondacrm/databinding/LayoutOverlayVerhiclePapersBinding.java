/*
 * Binds layout_overlay_verhicle_papers into a caller's container: inflate adds the layout's views
 * to parent and binds against parent, and bind needs a centre frame and a crop frame, throwing on
 * the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutOverlayVerhiclePapersBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, which serves as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final FrameLayout frameCrop;

  private LayoutOverlayVerhiclePapersBinding(@NonNull View rootView, @NonNull FrameLayout center,
      @NonNull FrameLayout frameCrop) {
    this.rootView = rootView;
    this.center = center;
    this.frameCrop = frameCrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayVerhiclePapersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind finds them below parent.
    inflater.inflate(R.layout.layout_overlay_verhicle_papers, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayVerhiclePapersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from a library's R class, not the app's own.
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

      return new LayoutOverlayVerhiclePapersBinding(rootView, center, frameCrop);
    }
    // Names the first missing id, center before frame_crop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
