/*
 * Binds the item_video_gallery_wl layout into a holder made of its ConstraintLayout root, two
 * ImageViews and a RoundedImageView from the roundedimageview library. Inflation goes through
 * R.layout.item_video_gallery_wl and then always through bind. bind searches ic_play, then
 * icon_love, then video, and stops at the first ID it cannot find, so the exception names only
 * that single view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVideoGalleryWlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView iconLove;

  /**
   * Declared as RoundedImageView, so the view under R.id.video must be of that type, or the
   * assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView video;

  private ItemVideoGalleryWlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPlay,
      @NonNull ImageView iconLove, @NonNull RoundedImageView video) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.iconLove = iconLove;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGalleryWlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGalleryWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given; attaching still needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_video_gallery_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGalleryWlBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = rootView.findViewById(R.id.ic_play);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.icon_love;
      ImageView iconLove = rootView.findViewById(R.id.icon_love);
      if (iconLove == null) {
        break missingId;
      }

      id = R.id.video;
      // findViewById is generic here, and its result is cast to RoundedImageView on assignment.
      RoundedImageView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemVideoGalleryWlBinding((ConstraintLayout) rootView, icPlay, iconLove, video);
    }
    // id holds whichever ID was last assigned before the break; for example, a missing icon_love
    // gives a message naming icon_love.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
