/*
 * Binds the item_view_detail_post_video_safety layout into a holder whose root must be a
 * ConstraintLayout, with four required children. Unlike a holder that reuses its root, this one
 * finds layoutVideoPost by ID, so it refers to whatever view carries R.id.layoutVideoPost under
 * the root. Both inflate overloads inflate R.layout.item_view_detail_post_video_safety and then
 * call bind, which searches cardViewVideo, imgViewVideo, layoutVideoPost and like_status_video in
 * turn and throws on the first one that is missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemViewDetailPostVideoSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CardView in the layout, since the lookup result is cast to that type.
   */
  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final ImageView imgViewVideo;

  @NonNull
  public final ConstraintLayout layoutVideoPost;

  @NonNull
  public final TextView likeStatusVideo;

  private ItemViewDetailPostVideoSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewVideo, @NonNull ImageView imgViewVideo,
      @NonNull ConstraintLayout layoutVideoPost, @NonNull TextView likeStatusVideo) {
    this.rootView = rootView;
    this.cardViewVideo = cardViewVideo;
    this.imgViewVideo = imgViewVideo;
    this.layoutVideoPost = layoutVideoPost;
    this.likeStatusVideo = likeStatusVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailPostVideoSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailPostVideoSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching requires attachToParent true and
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_view_detail_post_video_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailPostVideoSafetyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewVideo;
      CardView cardViewVideo = rootView.findViewById(R.id.cardViewVideo);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.imgViewVideo;
      ImageView imgViewVideo = rootView.findViewById(R.id.imgViewVideo);
      if (imgViewVideo == null) {
        break missingId;
      }

      id = R.id.layoutVideoPost;
      // Because findViewById also checks the view it is called on, this lookup matches the root as
      // well if the root carries this ID.
      ConstraintLayout layoutVideoPost = rootView.findViewById(R.id.layoutVideoPost);
      if (layoutVideoPost == null) {
        break missingId;
      }

      id = R.id.like_status_video;
      TextView likeStatusVideo = rootView.findViewById(R.id.like_status_video);
      if (likeStatusVideo == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new ItemViewDetailPostVideoSafetyBinding((ConstraintLayout) rootView, cardViewVideo,
          imgViewVideo, layoutVideoPost, likeStatusVideo);
    }
    // id names the first missing child; for example, if only like_status_video is absent, all
    // three earlier lookups succeed and the message names like_status_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
