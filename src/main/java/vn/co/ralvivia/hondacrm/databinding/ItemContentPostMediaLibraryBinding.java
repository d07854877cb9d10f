/*
 * Gives typed access to one inflated item_content_post_media_library layout: like and share
 * ImageViews, a ShimmerFrameLayout placeholder, a RoundedImageView, the txtLikeSafety TextView and
 * the root FrameLayout. The inflate overloads build the tree and delegate to bind. bind resolves
 * each required child by ID and builds the holder only once every one is present. The root is
 * exposed twice, through getRoot and through lineNewsHome.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemContentPostMediaLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLikeSafety;

  @NonNull
  public final ImageView btnShareSafety;

  @NonNull
  public final ShimmerFrameLayout imgNewsHomePlaceHolder;

  @NonNull
  public final RoundedImageView imgVideo;

  @NonNull
  public final FrameLayout lineNewsHome;

  @NonNull
  public final TextView txtLikeSafety;

  private ItemContentPostMediaLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLikeSafety, @NonNull ImageView btnShareSafety,
      @NonNull ShimmerFrameLayout imgNewsHomePlaceHolder, @NonNull RoundedImageView imgVideo,
      @NonNull FrameLayout lineNewsHome, @NonNull TextView txtLikeSafety) {
    this.rootView = rootView;
    this.btnLikeSafety = btnLikeSafety;
    this.btnShareSafety = btnShareSafety;
    this.imgNewsHomePlaceHolder = imgNewsHomePlaceHolder;
    this.imgVideo = imgVideo;
    this.lineNewsHome = lineNewsHome;
    this.txtLikeSafety = txtLikeSafety;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPostMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's own layout
    // attributes from XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPostMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below performs it when asked and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_content_post_media_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPostMediaLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null result breaks out with id still naming that lookup; for example, if img_video is
    // absent, id is R.id.img_video and the exception message carries its resource name.
    missingId: {
      id = R.id.btn_like_safety;
      ImageView btnLikeSafety = rootView.findViewById(id);
      if (btnLikeSafety == null) {
        break missingId;
      }

      id = R.id.btn_share_safety;
      ImageView btnShareSafety = rootView.findViewById(id);
      if (btnShareSafety == null) {
        break missingId;
      }

      id = R.id.img_news_home_place_holder;
      ShimmerFrameLayout imgNewsHomePlaceHolder = rootView.findViewById(id);
      if (imgNewsHomePlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_video;
      RoundedImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      // lineNewsHome is the root itself rather than a looked-up child, so it needs no null check
      // and id is not updated here; binding.lineNewsHome and getRoot() return the same object.
      FrameLayout lineNewsHome = (FrameLayout) rootView;

      id = R.id.txt_like_safety;
      TextView txtLikeSafety = rootView.findViewById(id);
      if (txtLikeSafety == null) {
        break missingId;
      }

      return new ItemContentPostMediaLibraryBinding((FrameLayout) rootView, btnLikeSafety,
          btnShareSafety, imgNewsHomePlaceHolder, imgVideo, lineNewsHome, txtLikeSafety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
