/*
 * Gives typed access to the sliding_image layout: a banner image, a shimmer placeholder container
 * and the frame around them, under a RelativeLayout root. The inflate overloads create the tree
 * and delegate to bind. bind looks up the three ids in order and builds the holder only when all
 * are found; otherwise it throws, naming the first absent one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class SlidingImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, typed so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final ShimmerFrameLayout imgBannerPlaceHolder;

  @NonNull
  public final FrameLayout layoutImgBanner;

  private SlidingImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBanner,
      @NonNull ShimmerFrameLayout imgBannerPlaceHolder, @NonNull FrameLayout layoutImgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgBannerPlaceHolder = imgBannerPlaceHolder;
    this.layoutImgBanner = layoutImgBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's RelativeLayout; attaching to a
    // non-null parent is done next when asked.
    View root = inflater.inflate(R.layout.sliding_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_banner_place_holder;
      ShimmerFrameLayout imgBannerPlaceHolder = rootView.findViewById(id);
      if (imgBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_img_banner;
      FrameLayout layoutImgBanner = rootView.findViewById(id);
      if (layoutImgBanner == null) {
        break missingId;
      }

      // Built only when all three views were found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new SlidingImageBinding((RelativeLayout) rootView, imgBanner, imgBannerPlaceHolder,
          layoutImgBanner);
    }
    // If only layout_img_banner is absent, both earlier lookups succeed and id still holds
    // layout_img_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
