/*
 * Binds the item_slide_events_home layout, rooted at a FrameLayout, to an image view, a CardView
 * and a ShimmerFrameLayout from the Facebook Shimmer library. inflate builds the tree and hands it
 * to bind, which looks up the three children in order and builds the binding only if all of them
 * exist. Nothing here starts or stops the shimmer; callers reach it through the
 * shimmerViewContainer field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSlideEventsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVents;

  @NonNull
  public final CardView reVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemSlideEventsHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVents,
      @NonNull CardView reVideo, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.imgVents = imgVents;
    this.reVideo = reVideo;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideEventsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideEventsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; if attachToParent
    // is true, parent must be non-null for the addView step.
    View root = inflater.inflate(R.layout.item_slide_events_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideEventsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order img_vents, re_video, shimmer_view_container; the first one missing
    // leaves its id in id and exits the block.
    missingId: {
      id = R.id.img_vents;
      ImageView imgVents = rootView.findViewById(id);
      if (imgVents == null) {
        break missingId;
      }

      id = R.id.re_video;
      CardView reVideo = rootView.findViewById(id);
      if (reVideo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout, or it throws ClassCastException.
      return new ItemSlideEventsHomeBinding((FrameLayout) rootView, imgVents, reVideo,
          shimmerViewContainer);
    }
    // Turns the failing id into its resource name so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
