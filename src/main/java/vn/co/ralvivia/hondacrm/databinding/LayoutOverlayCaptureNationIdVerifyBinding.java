/*
 * Binds layout_overlay_capture_nation_id_verify, whose views are added into a caller's container,
 * to typed fields. inflate adds the layout to parent and calls bind on parent, making that
 * container the root. bind looks up twelve children, namely two frames, eight images and two
 * labels, and returns the holder only if all are found. The order of lookups fixes which id an
 * error names when several are absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutOverlayCaptureNationIdVerifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up by an id from a library's R class rather than the app's.
   */
  @NonNull
  public final FrameLayout center;

  @NonNull
  public final FrameLayout frameCrop;

  @NonNull
  public final ImageView imgFrontId;

  @NonNull
  public final ImageView imgGuide;

  /**
   * This and the five image fields below are looked up under the img_horizontal_ and img_vertical_
   * ids; each must be present in the layout or binding fails.
   */
  @NonNull
  public final ImageView imgHorizontalBottomLeft;

  @NonNull
  public final ImageView imgHorizontalTopLeft;

  @NonNull
  public final ImageView imgHorizontalTopRight;

  @NonNull
  public final ImageView imgVerticalBottomLeft;

  @NonNull
  public final ImageView imgVerticalTopLeft;

  @NonNull
  public final ImageView imgVerticalTopRight;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Twelve children plus the root are passed in positional order, so any reordering here must
   * match the call at the end of bind.
   */
  private LayoutOverlayCaptureNationIdVerifyBinding(@NonNull View rootView,
      @NonNull FrameLayout center, @NonNull FrameLayout frameCrop, @NonNull ImageView imgFrontId,
      @NonNull ImageView imgGuide, @NonNull ImageView imgHorizontalBottomLeft,
      @NonNull ImageView imgHorizontalTopLeft, @NonNull ImageView imgHorizontalTopRight,
      @NonNull ImageView imgVerticalBottomLeft, @NonNull ImageView imgVerticalTopLeft,
      @NonNull ImageView imgVerticalTopRight, @NonNull TextView tvGuide,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.center = center;
    this.frameCrop = frameCrop;
    this.imgFrontId = imgFrontId;
    this.imgGuide = imgGuide;
    this.imgHorizontalBottomLeft = imgHorizontalBottomLeft;
    this.imgHorizontalTopLeft = imgHorizontalTopLeft;
    this.imgHorizontalTopRight = imgHorizontalTopRight;
    this.imgVerticalBottomLeft = imgVerticalBottomLeft;
    this.imgVerticalTopLeft = imgVerticalTopLeft;
    this.imgVerticalTopRight = imgVerticalTopRight;
    this.tvGuide = tvGuide;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayCaptureNationIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the @NonNull annotation is not enforced at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // attachToRoot defaults to true when a parent is given, so the views go into parent and
    // parent, not a new view, is what bind receives.
    inflater.inflate(R.layout.layout_overlay_capture_nation_id_verify, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayCaptureNationIdVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching so the error path can report it; a missing view
    // jumps straight out of the block.
    missingId: {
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

      id = R.id.img_front_id;
      ImageView imgFrontId = rootView.findViewById(id);
      if (imgFrontId == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      // The six corner images are checked top to bottom in this order, so a layout lacking both
      // img_horizontal_top_left and img_vertical_top_right reports img_horizontal_top_left.
      id = R.id.img_horizontal_bottom_left;
      ImageView imgHorizontalBottomLeft = rootView.findViewById(id);
      if (imgHorizontalBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_horizontal_top_left;
      ImageView imgHorizontalTopLeft = rootView.findViewById(id);
      if (imgHorizontalTopLeft == null) {
        break missingId;
      }

      id = R.id.img_horizontal_top_right;
      ImageView imgHorizontalTopRight = rootView.findViewById(id);
      if (imgHorizontalTopRight == null) {
        break missingId;
      }

      id = R.id.img_vertical_bottom_left;
      ImageView imgVerticalBottomLeft = rootView.findViewById(id);
      if (imgVerticalBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_vertical_top_left;
      ImageView imgVerticalTopLeft = rootView.findViewById(id);
      if (imgVerticalTopLeft == null) {
        break missingId;
      }

      id = R.id.img_vertical_top_right;
      ImageView imgVerticalTopRight = rootView.findViewById(id);
      if (imgVerticalTopRight == null) {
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

      // Reached only once all twelve lookups return non-null views, so every field of the binding
      // is set.
      return new LayoutOverlayCaptureNationIdVerifyBinding(rootView, center, frameCrop, imgFrontId,
          imgGuide, imgHorizontalBottomLeft, imgHorizontalTopLeft, imgHorizontalTopRight,
          imgVerticalBottomLeft, imgVerticalTopLeft, imgVerticalTopRight, tvGuide, tvOrigin);
    }
    // id still holds the failed lookup; e.g. if only tv_origin is absent the message names
    // tv_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
