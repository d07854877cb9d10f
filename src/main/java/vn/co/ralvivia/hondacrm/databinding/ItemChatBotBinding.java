/*
 * Collects twelve child views of the item_chat_bot layout under a RelativeLayout root. These are
 * text views, containers, two image views, a progress bar, a rating bar, a RecyclerView and a
 * GridLayout. Both inflate overloads build the layout and defer to bind, which resolves each view
 * by id in the order the fields are declared. It throws NullPointerException naming the first id
 * not found. No field aliases the root; every field comes from a descendant lookup.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChatBotBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout only at the end, after all twelve
   * lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRatingChat;

  @NonNull
  public final LinearLayout containerCarusel;

  @NonNull
  public final FrameLayout containerImageItemChatBot;

  @NonNull
  public final LinearLayout containerMessage;

  @NonNull
  public final RoundedImageView imgChatBot;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ProgressBar progressLoadingImageBot;

  @NonNull
  public final RatingBar ratingChatBot;

  @NonNull
  public final RecyclerView rvCarouselChatBot;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final GridLayout viewCarusel;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemChatBotBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRatingChat,
      @NonNull LinearLayout containerCarusel, @NonNull FrameLayout containerImageItemChatBot,
      @NonNull LinearLayout containerMessage, @NonNull RoundedImageView imgChatBot,
      @NonNull CircleImageView imgUserAvatar, @NonNull ProgressBar progressLoadingImageBot,
      @NonNull RatingBar ratingChatBot, @NonNull RecyclerView rvCarouselChatBot,
      @NonNull TextView txtContent, @NonNull TextView txtNameUser, @NonNull GridLayout viewCarusel) {
    this.rootView = rootView;
    this.btnRatingChat = btnRatingChat;
    this.containerCarusel = containerCarusel;
    this.containerImageItemChatBot = containerImageItemChatBot;
    this.containerMessage = containerMessage;
    this.imgChatBot = imgChatBot;
    this.imgUserAvatar = imgUserAvatar;
    this.progressLoadingImageBot = progressLoadingImageBot;
    this.ratingChatBot = ratingChatBot;
    this.rvCarouselChatBot = rvCarouselChatBot;
    this.txtContent = txtContent;
    this.txtNameUser = txtNameUser;
    this.viewCarusel = viewCarusel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so bind receives
    // the item root. addView then attaches it, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups stop at the first absent view. For example, if img_chat_bot is missing, id is
    // R.id.img_chat_bot, and the views after it, such as imgUserAvatar and rvCarouselChatBot, are
    // never searched.
    missingId: {
      id = R.id.btn_rating_chat;
      TextView btnRatingChat = rootView.findViewById(R.id.btn_rating_chat);
      if (btnRatingChat == null) {
        break missingId;
      }

      id = R.id.container_carusel;
      LinearLayout containerCarusel = rootView.findViewById(R.id.container_carusel);
      if (containerCarusel == null) {
        break missingId;
      }

      id = R.id.container_image_item_chat_bot;
      // Field names follow the ids: snake_case ids map to camelCase fields, while ids such as
      // imgUserAvatar and txtContent are already camelCase and kept as is.
      FrameLayout containerImageItemChatBot = rootView.findViewById(R.id.container_image_item_chat_bot);
      if (containerImageItemChatBot == null) {
        break missingId;
      }

      id = R.id.container_message;
      LinearLayout containerMessage = rootView.findViewById(R.id.container_message);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.img_chat_bot;
      RoundedImageView imgChatBot = rootView.findViewById(R.id.img_chat_bot);
      if (imgChatBot == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      CircleImageView imgUserAvatar = rootView.findViewById(R.id.imgUserAvatar);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.progress_loading_image_bot;
      ProgressBar progressLoadingImageBot = rootView.findViewById(R.id.progress_loading_image_bot);
      if (progressLoadingImageBot == null) {
        break missingId;
      }

      id = R.id.rating_chat_bot;
      RatingBar ratingChatBot = rootView.findViewById(R.id.rating_chat_bot);
      if (ratingChatBot == null) {
        break missingId;
      }

      id = R.id.rv_carousel_chat_bot;
      RecyclerView rvCarouselChatBot = rootView.findViewById(R.id.rv_carousel_chat_bot);
      if (rvCarouselChatBot == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      TextView txtNameUser = rootView.findViewById(R.id.txt_name_user);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.view_carusel;
      GridLayout viewCarusel = rootView.findViewById(R.id.view_carusel);
      if (viewCarusel == null) {
        break missingId;
      }

      // All twelve lookups have succeeded. A root of another type would throw ClassCastException
      // here instead of the missing-view message.
      return new ItemChatBotBinding((RelativeLayout) rootView, btnRatingChat, containerCarusel,
          containerImageItemChatBot, containerMessage, imgChatBot, imgUserAvatar,
          progressLoadingImageBot, ratingChatBot, rvCarouselChatBot, txtContent, txtNameUser,
          viewCarusel);
    }
    // The resource name, for example one ending in id/txt_name_user when that view is absent, is
    // appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
