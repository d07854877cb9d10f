/*
 * Holds typed references to every identified child of the item_chat_user layout, whose root is a
 * LinearLayout. They include frames for image and video content, an avatar, two progress bars, a
 * rating bar, several text views and a rating container. The inflate overloads build the view tree
 * and hand it to bind. bind looks up fifteen IDs one after another and constructs the instance
 * only if every lookup succeeds, so a non-null binding guarantees that all fifteen fields are set.
 * Third-party image view classes are used for the avatar and two of the image fields, so the
 * layout must declare those same classes.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChatUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerImageItemChat;

  @NonNull
  public final FrameLayout containerVideoItemChat;

  @NonNull
  public final RoundedImageView imgChose;

  @NonNull
  public final ImageButton imgPlayVideoItemChatBot;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ProgressBar progressLoadingImage;

  @NonNull
  public final ProgressBar progressLoadingVideo;

  @NonNull
  public final RatingBar ratingUser;

  @NonNull
  public final TextView tvVideoError;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtRatingUser;

  @NonNull
  public final RoundedImageView videoViewChat;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LinearLayout viewRating;

  private ItemChatUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerImageItemChat, @NonNull FrameLayout containerVideoItemChat,
      @NonNull RoundedImageView imgChose, @NonNull ImageButton imgPlayVideoItemChatBot,
      @NonNull CircleImageView imgUserAvatar, @NonNull ProgressBar progressLoadingImage,
      @NonNull ProgressBar progressLoadingVideo, @NonNull RatingBar ratingUser,
      @NonNull TextView tvVideoError, @NonNull TextView txtContent, @NonNull TextView txtNameUser,
      @NonNull TextView txtRatingUser, @NonNull RoundedImageView videoViewChat,
      @NonNull FrameLayout viewContent, @NonNull LinearLayout viewRating) {
    this.rootView = rootView;
    this.containerImageItemChat = containerImageItemChat;
    this.containerVideoItemChat = containerVideoItemChat;
    this.imgChose = imgChose;
    this.imgPlayVideoItemChatBot = imgPlayVideoItemChatBot;
    this.imgUserAvatar = imgUserAvatar;
    this.progressLoadingImage = progressLoadingImage;
    this.progressLoadingVideo = progressLoadingVideo;
    this.ratingUser = ratingUser;
    this.tvVideoError = tvVideoError;
    this.txtContent = txtContent;
    this.txtNameUser = txtNameUser;
    this.txtRatingUser = txtRatingUser;
    this.videoViewChat = videoViewChat;
    this.viewContent = viewContent;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the root's layout_ attributes. When attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups share this block. Each null result jumps past the return, leaving id set to
    // the ID that failed.
    missingId: {
      // Each findViewById result is assigned to a typed local, so a view of an incompatible class
      // under a matching ID throws ClassCastException at that assignment rather than reaching the
      // null check.
      id = R.id.container_image_item_chat;
      FrameLayout containerImageItemChat = rootView.findViewById(id);
      if (containerImageItemChat == null) {
        break missingId;
      }

      id = R.id.container_video_item_chat;
      FrameLayout containerVideoItemChat = rootView.findViewById(id);
      if (containerVideoItemChat == null) {
        break missingId;
      }

      id = R.id.img_chose;
      RoundedImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_play_video_item_chat_bot;
      ImageButton imgPlayVideoItemChatBot = rootView.findViewById(id);
      if (imgPlayVideoItemChatBot == null) {
        break missingId;
      }

      // The IDs mix camelCase (imgUserAvatar, txtRatingUser) and snake_case forms. Each must match
      // the layout exactly, so renaming on either side makes this lookup return null.
      id = R.id.imgUserAvatar;
      CircleImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.progress_loading_image;
      ProgressBar progressLoadingImage = rootView.findViewById(id);
      if (progressLoadingImage == null) {
        break missingId;
      }

      id = R.id.progress_loading_video;
      ProgressBar progressLoadingVideo = rootView.findViewById(id);
      if (progressLoadingVideo == null) {
        break missingId;
      }

      id = R.id.rating_user;
      RatingBar ratingUser = rootView.findViewById(id);
      if (ratingUser == null) {
        break missingId;
      }

      id = R.id.tv_video_error;
      TextView tvVideoError = rootView.findViewById(id);
      if (tvVideoError == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      TextView txtNameUser = rootView.findViewById(id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txtRatingUser;
      TextView txtRatingUser = rootView.findViewById(id);
      if (txtRatingUser == null) {
        break missingId;
      }

      id = R.id.video_view_chat;
      RoundedImageView videoViewChat = rootView.findViewById(id);
      if (videoViewChat == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_rating;
      LinearLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root. All fifteen children are non-null at
      // this point.
      return new ItemChatUserBinding((LinearLayout) rootView, containerImageItemChat,
          containerVideoItemChat, imgChose, imgPlayVideoItemChatBot, imgUserAvatar,
          progressLoadingImage, progressLoadingVideo, ratingUser, tvVideoError, txtContent,
          txtNameUser, txtRatingUser, videoViewChat, viewContent, viewRating);
    }
    // Only the first missing view is reported. For example, if img_chose and rating_user are both
    // absent, the exception names img_chose, because scanning stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
